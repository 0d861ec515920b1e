// Stand-in for the Play Billing buy-intent call; with no store it answers unavailable.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

import billing.BillingConnection;

public class BuyIntentCall implements Callable {
    public BuyIntentCall(BillingConnection client, int apiVersion, String productId, String productType, BillingFlowParams params, Bundle extras) {
    }

    @Override
    public Object call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }
}
