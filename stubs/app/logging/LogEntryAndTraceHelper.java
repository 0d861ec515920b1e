// Stand-in for the Play Billing log-entry factory (merged with a Mobile Ads future helper).
package app.logging;

import com.google.android.gms.internal.ads.AdTrace;
import com.google.android.gms.internal.ads.AdTraceTracker;
import com.google.android.gms.internal.ads.AdsFuture;
import com.google.android.gms.internal.play_billing.BillingLogEntry;

import com.android.billingclient.api.BillingResult;

public class LogEntryAndTraceHelper {
    public static BillingLogEntry apiFailureEntry(int reason, int operation, BillingResult result) {
        return new BillingLogEntry(reason, operation, result.responseCode);
    }

    public static BillingLogEntry apiCallEntry(int operation) {
        return new BillingLogEntry(0, operation, 0);
    }

    public static void traceUntilDone(AdsFuture future, AdTraceTracker tracker, AdTrace trace, boolean last) {
    }
}
