// Stand-in for the Play Billing BillingResult and its builder.
package com.android.billingclient.api;

public class BillingResult {
    public int responseCode;
    public String debugMessage = "";

    public static BillingResult newBuilder() {
        return new BillingResult();
    }

    public BillingResult build() {
        return this;
    }
}
