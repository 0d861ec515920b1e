// Stand-in for the Play Billing service calls: 1 acknowledges a purchase the client holds, 2 asks a buy intent (no store: unavailable).
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

import app.ui.MultiTypeHolder;
import billing.BillingConnection;

/**
 * Acknowledging flips acknowledged in the held Purchase's own JSON; Play Billing never changes a
 * Purchase object, so only a new query shows the acknowledgement.
 */
public class BillingServiceCall implements Callable {
    final BillingConnection client;
    final Object x, y;
    final int kind;

    public BillingServiceCall(BillingConnection client, Object paramsOrProductId, Object listenerOrProductType, int kind) {
        this.client = client;
        this.x = paramsOrProductId;
        this.y = listenerOrProductType;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        if (kind == 1) {
            String token = ((AcknowledgePurchaseParams) x).purchaseToken;
            // An unknown token gets Play Billing's ITEM_NOT_OWNED (8).
            BillingResult result = BillingResults.withCode(8);
            for (Purchase purchase : client.purchases) {
                if (token.equals(purchase.parsedJson.optString("purchaseToken"))) {
                    purchase.parsedJson.put("acknowledged", true);
                    result = BillingResults.OK;
                }
            }
            BillingResult answer = result;
            client.mainHandler.post(() -> ((MultiTypeHolder) y).onAcknowledgePurchaseResponse(answer));
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        return bundle;
    }
}
