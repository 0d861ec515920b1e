// Stand-in for the Play Billing result posters: 15 gives a purchase-flow result to the purchases listener, 12 times out an acknowledgement.
package androidx.appcompat.widget;

import app.ui.MultiTypeHolder;
import billing.BillingConnection;
import q2.BillingResponse;
import q2.n_2;

public class j_2 implements Runnable {
    final BillingConnection client;
    final Object x;
    final int kind;

    public j_2(BillingConnection client, Object x, int kind) {
        this.client = client;
        this.x = x;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            client.listener.onPurchasesUpdated((BillingResponse) x, null);
        } else {
            ((MultiTypeHolder) x).m(n_2.k);
        }
    }
}
