// Stand-in for the Play Billing log and Bundle helpers.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public class BillingHelper {
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        // A bundle lacking RESPONSE_CODE gives 6 here, unlike Play Billing, which assumes 0 (OK).
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    public static String getDebugMessageFromBundle(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
