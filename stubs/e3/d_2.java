// Stand-in for the Mobile Ads AdLoader.Builder.
package e3;

import android.content.Context;

import l3.f0_2;

public class d_2 {
    public final f0_2 b;

    public d_2(Context context, String adUnitId) {
        b = new f0_2(adUnitId);
    }

    public e_2 a() {
        return new e_2(b);
    }
}
