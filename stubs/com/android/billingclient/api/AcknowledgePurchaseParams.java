// Stand-in for the Play Billing AcknowledgePurchaseParams.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    public String purchaseToken;

    public AcknowledgePurchaseParams(int kind) {
    }
}
