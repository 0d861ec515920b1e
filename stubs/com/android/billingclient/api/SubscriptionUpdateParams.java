// Stand-in for the Play Billing SubscriptionUpdateParams.
package com.android.billingclient.api;

public class SubscriptionUpdateParams {
    public int prorationMode, replacementMode;
    public Object oldPurchaseToken, originalExternalTransactionId;

    /**
     * Ignores its argument, so both modes read 0, unlike Play Billing, which takes them from the
     * builder.
     */
    public SubscriptionUpdateParams(Object unused) {
    }

    public int getProrationMode() {
        return prorationMode;
    }

    public int getReplacementMode() {
        return replacementMode;
    }
}
