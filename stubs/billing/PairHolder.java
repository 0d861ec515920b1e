// Stand-in for several small library classes the shrinker merged under one name; the kind picks the role.
package billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingBroadcastReceiver;
import com.google.android.gms.internal.play_billing.BillingLogEntry;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.ShrinkerMarker;

public class PairHolder {
    public Object first;
    public Object second;

    public PairHolder(int kind) {
        // 22: an empty list holder; 23: a builder around a map.
        if (kind == 22) {
            second = new ArrayList();
        } else if (kind == 23) {
            second = new HashMap();
        }
    }

    // Play Billing ProductDetailsParams.Builder: first = product details, second = offer token.
    public PairHolder(ShrinkerMarker unused) {
    }

    // Play Billing logger.
    public void logApiFailure(BillingLogEntry entry) {
        Log.v("BillingClient", "error " + entry);
    }

    public void logApiCall(BillingLogEntry entry) {
        Log.v("BillingClient", "api " + entry);
    }

    // Play Billing broadcast manager (first = context, second = receiver): unregisters the receiver.
    public void unregisterReceiver() {
        BillingBroadcastReceiver receiver = (BillingBroadcastReceiver) second;
        if (receiver.registered) {
            ((Context) first).unregisterReceiver(receiver);
            receiver.registered = false;
        }
    }
}
