// Stand-in for Mobile Ads future helpers (merged with a suppressed-exception helper).
package n4;

import com.google.android.gms.internal.ads.yz0;

import java.util.concurrent.Executor;

public class y_2 {
    public static void N(Throwable t, Throwable suppressed) {
        t.addSuppressed(suppressed);
    }

    public static yz0 c0(Object value) {
        return new yz0();
    }

    public static yz0 f0(yz0 future, Object function, Executor executor) {
        return future;
    }
}
