// Stand-in for the Mobile Ads services registry and its exception reporter.
package app.runtime;

import android.util.Log;

public class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final AdsServices exceptionReporter = this;

    public void report(String where, Throwable t) {
        Log.e("Ads", where, t);
    }
}
