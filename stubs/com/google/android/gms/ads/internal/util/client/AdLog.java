// Stand-in for the Mobile Ads logger.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public class AdLog {
    public static void logError(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void logException(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void logRemoteError(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }
}
