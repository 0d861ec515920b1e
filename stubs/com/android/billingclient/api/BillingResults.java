// Stand-in for the Play Billing ready-made results.
package com.android.billingclient.api;

/**
 * All have empty debug messages, unlike Play Billing's, which carry explanatory text.
 */
public class BillingResults {
    public static final BillingResult OK = withCode(0), ALREADY_CONNECTED = withCode(0), BILLING_UNAVAILABLE = withCode(3), ALREADY_CONNECTING = withCode(5), INVALID_PURCHASE_TOKEN = withCode(5), SERVICE_DISCONNECTED = withCode(-1), SERVICE_TIMEOUT = withCode(-3),
            ACKNOWLEDGE_NOT_SUPPORTED = withCode(-2), EXTRA_PARAMS_NOT_SUPPORTED = withCode(-2), SUBSCRIPTIONS_NOT_SUPPORTED = withCode(-2), MULTI_ITEM_NOT_SUPPORTED = withCode(-2), OFFER_TOKENS_NOT_SUPPORTED = withCode(-2), PRODUCT_DETAILS_NOT_SUPPORTED = withCode(-2);

    static BillingResult withCode(int code) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        return result;
    }
}
