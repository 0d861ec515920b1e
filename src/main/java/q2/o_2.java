package q2;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.ads.AdsManager;

/** Purchases listener of a billing AdsManager: each new purchase is handled. */
public final class o_2 {
    public final AdsManager manager;
    public final boolean fromConsentDialog;

    public o_2(AdsManager manager, boolean fromConsentDialog) {
        this.manager = manager;
        this.fromConsentDialog = fromConsentDialog;
    }

    public void onPurchasesUpdated(BillingResponse result, List<Purchase> purchases) {
        if (result.responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                manager.handlePurchase(purchase);
            }
        }
    }
}
