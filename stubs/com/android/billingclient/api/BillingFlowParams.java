// Stand-in for the Play Billing BillingFlowParams.
package com.android.billingclient.api;

public class BillingFlowParams {
    public String obfuscatedAccountId, obfuscatedProfileId;
    public boolean hasPackageName, isOfferPersonalized;
    public Object subscriptionUpdateParams, productDetailsParamsList, skuDetailsList;

    public BillingFlowParams(int kind) {
    }
}
