// Stand-in for the Play Billing service calls: 1 acknowledges a purchase the client holds, 2 asks a buy intent (no store: unavailable).
package q2;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

import app.ui.MultiTypeHolder;
import billing.BillingConnection;

public class q_2 implements Callable {
    final BillingConnection client;
    final Object x, y;
    final int kind;

    public q_2(BillingConnection client, Object x, Object y, int kind) {
        this.client = client;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        if (kind == 1) {
            String token = ((t3.d_2) x).a;
            // An unknown token gets Play Billing's ITEM_NOT_OWNED (8).
            BillingResponse result = n_2.r(8);
            for (Purchase purchase : client.purchases) {
                if (token.equals(purchase.c.optString("purchaseToken"))) {
                    purchase.c.put("acknowledged", true);
                    result = n_2.a;
                }
            }
            BillingResponse answer = result;
            client.c.post(() -> ((MultiTypeHolder) y).m(answer));
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        return bundle;
    }
}
