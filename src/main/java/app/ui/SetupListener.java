package app.ui;

import app.ads.AdsManager;
import app.common.ConsentStatusStore;
import app.util.ShrinkerMarker;
import billing.BillingConnection;
import com.android.billingclient.api.BillingResult;

/**
 * Listener of an ads AdsManager's consent-information update and of a billing AdsManager's
 * connection. Made with the null marker it is the ad request builder, which holds nothing.
 */
public final class SetupListener {
    public final AdsManager manager;

    public SetupListener(AdsManager manager) {
        this.manager = manager;
    }

    public SetupListener(ShrinkerMarker marker) {
        this.manager = null;
    }

    /** Consent status known: show the consent form when there is one, otherwise load the ads. */
    public void onConsentInfoUpdateSuccess() {
        if (((ConsentStatusStore) manager.billingClient).isConsentFormAvailable()) {
            manager.showConsentForm();
        } else {
            manager.loadAds();
        }
    }

    /** Billing setup finished: when connected, fetch the remove-ads product and the purchases. */
    public void onBillingSetupFinished(BillingResult result) {
        if (result.responseCode == 0) {
            BillingConnection client = (BillingConnection) manager.billingClient;
            manager.products = client.queryProductDetails((String) manager.endpoint);
            manager.purchases = client.queryPurchases();
        }
    }
}
