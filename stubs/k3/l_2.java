// Stand-in for the Mobile Ads service registry (its JavaScript engine factory and pinger); pings are kept, not sent.
package k3;

import android.content.Context;

import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.tk;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public static final l_2 A = new l_2();
    public final l_2 p = this;
    public final l_2 c = this;
    public final List<String> pings = new ArrayList<>();

    public tk b(Context context, cs version, Object config) {
        return new tk();
    }

    public void g(Context context, String userAgent, String url) {
        pings.add(url);
    }
}
