// Stand-in for a Play Billing result listener.
package w2;

import q2.BillingResponse;

public interface BillingResultListener {
    void onBillingResult(BillingResponse response);
}
