/*
 * Passes each purchase of a successful billing update to the AdsManager's handlePurchase, in list
 * order; fromConsentDialog is stored but not read here.
 */
package app.ads;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/** Purchases listener of a billing AdsManager: each new purchase is handled. */
public final class PurchasesListener {
    public final AdsManager manager;
    public final boolean fromConsentDialog;

    public PurchasesListener(AdsManager manager, boolean fromConsentDialog) {
        this.manager = manager;
        this.fromConsentDialog = fromConsentDialog;
    }

    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Response code 0 is the billing library's OK; any other code, or a null list, handles
        // nothing.
        if (result.responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                manager.handlePurchase(purchase);
            }
        }
    }
}
