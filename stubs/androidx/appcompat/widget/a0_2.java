// Stand-in for several small library classes the shrinker merged under one name; the kind picks the role.
package androidx.appcompat.widget;

import app.util.ShrinkerMarker;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.y1_2;

import java.util.ArrayList;
import java.util.HashMap;

public class a0_2 {
    public Object i;
    public Object j;

    public a0_2(int kind) {
        // 22: an empty list holder; 23: a builder around a map.
        if (kind == 22) {
            j = new ArrayList();
        } else if (kind == 23) {
            j = new HashMap();
        }
    }

    // Play Billing ProductDetailsParams.Builder: i = product details, j = offer token.
    public a0_2(ShrinkerMarker unused) {
    }

    // Play Billing logger.
    public void o(y1_2 entry) {
        Log.v("BillingClient", "error " + entry);
    }

    public void p(y1_2 entry) {
        Log.v("BillingClient", "api " + entry);
    }

    // Play Billing broadcast manager (i = context, j = receiver): unregisters the receiver.
    public void q() {
        q2.p_2 receiver = (q2.p_2) j;
        if (receiver.c) {
            ((Context) i).unregisterReceiver(receiver);
            receiver.c = false;
        }
    }
}
