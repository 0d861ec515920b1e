// Stand-in for the Play Billing result posters: 15 gives a purchase-flow result to the purchases listener, 12 times out an acknowledgement.
package com.android.billingclient.api;

import app.ui.MultiTypeHolder;
import billing.BillingConnection;

public class BillingResultPoster implements Runnable {
    final BillingConnection client;
    final Object x;
    final int kind;

    public BillingResultPoster(BillingConnection client, Object resultOrListener, int kind) {
        this.client = client;
        this.x = resultOrListener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            client.listener.onPurchasesUpdated((BillingResult) x, null);
        } else {
            ((MultiTypeHolder) x).onAcknowledgePurchaseResponse(BillingResults.SERVICE_TIMEOUT);
        }
    }
}
