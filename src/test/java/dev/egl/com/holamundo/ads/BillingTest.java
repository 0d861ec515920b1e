/*
 * Tests the remove-ads purchase flow of AdsManager against the BillingConnection test client. Each
 * test builds MainActivity, then a separate AdsManager around it with a plain Preference standing
 * for the GDPR option. Purchases are built from JSON, and their state, acknowledged flag and token
 * decide whether the app unlocks, reports a pending purchase or stays locked. Unlocking sets the
 * "anuncios" preference, hides the banner and the GDPR option, and shows the premium dialog with a
 * message that depends on the path taken.
 */
package dev.egl.com.holamundo.ads;

import static dev.egl.com.holamundo.ads.AdsTestSupport.idle;
import static dev.egl.com.holamundo.ads.AdsTestSupport.latestAlertTitle;
import static dev.egl.com.holamundo.ads.AdsTestSupport.latestDialog;
import static dev.egl.com.holamundo.ads.AdsTestSupport.prefs;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdsManager;
import billing.BillingConnection;
import dev.egl.com.holamundo.R;
import dev.egl.com.holamundo.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    MainActivity screen;
    Preference gdprOption;
    /**
     * The manager under test, separate from the one the activity built for itself.
     */
    AdsManager billing;

    @Before
    public void open() {
        AdsTestSupport.reset();
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        gdprOption = new Preference();
        // Built after idling, so the screen's own ad setup has already finished.
        billing = new AdsManager(screen, screen.adsManager, gdprOption);
    }

    BillingConnection readyStore() {
        BillingConnection client = (BillingConnection) billing.billingClient;
        // Without this setup the client counts as having no store. The value 3 is what
        // endConnection leaves.
        client.connectionState = 2;
        client.iabV9Supported = true;
        return client;
    }

    /**
     * Checks all the signs of an unlock, plus the dialog message whose string id is given.
     */
    void assertPremium(int message) {
        assertTrue(prefs().getBoolean("anuncios", false));
        assertEquals(View.GONE, screen.findViewById(R.id.ad_banner_container).getVisibility());
        assertFalse(gdprOption.visible);
        assertEquals(screen.getString(R.string.titulo_premium), latestAlertTitle());
        assertEquals(screen.getString(message),
                ((TextView) latestDialog().findViewById(R.id.txtResumenAlerta)).getText().toString());
    }

    @Test
    public void purchaseWithoutAStoreShowsTheNoStoreDialog() {
        // The client was never made ready, so the no-store dialog is shown and nothing unlocks.
        billing.launchPurchaseFlow();
        assertEquals(screen.getString(R.string.titulo_no_tienda), latestAlertTitle());
        assertFalse(prefs().getBoolean("anuncios", false));
    }

    @Test
    public void purchaseWhenAlreadyPremiumUnlocks() {
        // An existing unlock is confirmed without going to the store.
        prefs().edit().putBoolean("anuncios", true).commit();
        billing.launchPurchaseFlow();
        assertPremium(R.string.resumen_premium_validado);
    }

    @Test
    public void acknowledgedPurchaseUnlocks() throws Exception {
        // purchaseState 0 with acknowledged true unlocks at once with the recovered message.
        billing.handlePurchase(new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":0,\"acknowledged\":true}"));
        assertPremium(R.string.resumen_premium_recuperado);
    }

    @Test
    public void pendingPurchaseOnlyTellsItIsPending() throws Exception {
        // purchaseState 4 only shows the pending dialog.
        billing.handlePurchase(new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":4}"));
        assertEquals(screen.getString(R.string.titulo_compra_pendiente), latestAlertTitle());
        assertFalse(prefs().getBoolean("anuncios", false));
    }

    @Test
    public void unacknowledgedPurchaseIsAcknowledgedThenUnlocks() throws Exception {
        Purchase purchase = new Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"t1\",\"acknowledged\":false}");
        // The store holds this token, so acknowledging it succeeds.
        readyStore().purchases.add(purchase);
        billing.handlePurchase(purchase);
        idle();
        // The acknowledgement is written back into the purchase JSON before the unlock.
        assertTrue(purchase.parsedJson.getBoolean("acknowledged"));
        assertPremium(R.string.resumen_premium);
    }

    @Test
    public void acknowledgingATokenTheStoreDoesNotHoldStaysLocked() throws Exception {
        readyStore();
        // The store does not hold this token, so acknowledging it fails: nothing unlocks and no
        // dialog appears.
        billing.handlePurchase(new Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"not-in-store\",\"acknowledged\":false}"));
        idle();
        assertFalse(prefs().getBoolean("anuncios", false));
        assertNull(latestDialog());
    }

    @Test
    public void unacknowledgedPurchaseWithoutAStoreStaysLocked() throws Exception {
        // Without a ready store there is no acknowledgement, so it stays locked.
        billing.handlePurchase(new Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"t1\",\"acknowledged\":false}"));
        idle();
        assertFalse(prefs().getBoolean("anuncios", false));
    }

    @Test
    public void connectedStoreGivesProductsAndPurchases() throws Exception {
        BillingConnection client = readyStore();
        client.products.add(new ProductDetails("{\"productId\":\"remove_ads\",\"type\":\"inapp\",\"offerToken\":\"o\"}"));
        client.purchases.add(new Purchase("{\"productId\":\"remove_ads\"}"));
        // Connecting copies the store's single product and single purchase into the manager.
        billing.startConnection();
        assertEquals(1, ((java.util.List) billing.products).size());
        assertEquals(1, ((java.util.List) billing.purchases).size());
        // Starting the purchase flow does not unlock anything by itself.
        billing.launchPurchaseFlow();
        idle();
        assertFalse(prefs().getBoolean("anuncios", false));
    }

    @Test
    public void endConnectionClosesTheClient() {
        billing.endConnection();
        // After endConnection the test client's state is 3.
        assertEquals(3, ((BillingConnection) billing.billingClient).connectionState);
    }
}
