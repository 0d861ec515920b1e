// Stand-in for a Play Billing result listener.
package com.android.billingclient.api;

public interface BillingResultListener {
    void onBillingResult(BillingResult response);
}
