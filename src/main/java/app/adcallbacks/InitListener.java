package app.adcallbacks;

import android.util.Log;

/** Told when the ads SDK has finished initialising. */
public final class InitListener {
    public void onInitializationComplete(String status) {
        Log.i("MyApplication", "Mobile Ads initialisation: " + status);
    }
}
