// Stand-in for the Mobile Ads app-open ad manager factory.
package l3;

import android.content.Context;

import com.google.android.gms.internal.ads.dl;

public class g_2 {
    public final String adUnitId;

    public g_2(n_2 api, Context context, e3_2 size, String adUnitId, dl adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new j0_2(adUnitId);
    }
}
