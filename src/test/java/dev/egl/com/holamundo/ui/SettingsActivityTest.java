/*
 * Robolectric tests for the settings screen. Each option row is found by its tag and tapped, and
 * the test then checks the dialog, the stored preference or the started intent that results.
 * SettingsActivity keeps its billing managers and preferences in static fields. These survive from
 * one test to the next, so freshStatics clears them before each test. readyStore works on the
 * restore manager that open has just created and preloads its client with purchases. The ordering
 * in each test matters: preferences are written before open unless a test wants a change seen only
 * when a row is tapped.
 */
package dev.egl.com.holamundo.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdsManager;
import billing.BillingConnection;
import dev.egl.com.holamundo.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The tags of the rows that always show. The GDPR row is left out because it appears only
     * under the conditions tested below.
     */
    static final String[] OPTIONS = {"opcionTema", "opcionRemoverAnuncios", "opcionRestaurarCompra", "opcionCalificar",
            "opcionCompartir", "opcionRecursos", "opcionOtrasApps", "opcionSitioWeb"};
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=dev.egl.com.holamundo";
    /**
     * JUnit builds a new instance for each test, so each test gets this field fresh, but it points
     * at the same preferences file.
     */
    final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("dev.egl.com.holamundo_preferences", 0);
    ActivityController<SettingsActivity> controller;
    SettingsActivity screen;

    @Before
    public void freshStatics() {
        // The statics outlive each activity and each test, so they are cleared to make every
        // open() create new managers.
        SettingsActivity.billingManager = null;
        SettingsActivity.restoreBillingManager = null;
    }

    SettingsActivity open() {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        idle();
        // Keeps both the controller, for lifecycle calls and saving state, and the activity, which
        // the row lookups use.
        return screen = controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    View row(String key) {
        // The lookup is by tag inside the list container. It returns null when a row is absent,
        // which the GDPR tests rely on.
        return screen.findViewById(R.id.configuraciones).findViewWithTag(key);
    }

    void tap(String key) {
        row(key).performClick();
        idle();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String shown(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    void assertAlert(int title, int text) {
        assertTrue(dialog().isShowing());
        assertEquals(screen.getString(title), shown(R.id.txtTituloAlerta));
        // getText keeps styled text, so the summary is compared as a string after the styling is
        // dropped.
        assertEquals(screen.getText(text).toString(), shown(R.id.txtResumenAlerta));
    }

    void readyStore(Purchase... purchases) {
        AdsManager manager = SettingsActivity.restoreBillingManager;
        // The cast assumes the manager's client is a BillingConnection. The tests below read and
        // set its fields directly.
        BillingConnection client = (BillingConnection) manager.billingClient;
        // State 2 and the preloaded purchases are set before startConnection, so the manager
        // starts with them already in place.
        client.connectionState = 2;
        client.purchases.addAll(java.util.List.of(purchases));
        manager.startConnection();
    }

    Intent started() {
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void listShowsEveryOptionButGdprWhereItDoesNotApply() {
        open();
        for (String key : OPTIONS) assertTrue(key, row(key).isShown());
        // android.R.id.text1 is the row's title view, so the theme row shows the theme label.
        assertEquals(screen.getString(R.string.pref_tema),
                ((TextView) row("opcionTema").findViewById(android.R.id.text1)).getText().toString());
        assertNull(row("opcionGDPR"));
    }

    @Test
    public void gdprOptionShowsWhereGdprApplies() {
        // With IABTCF_gdprApplies set to 1, the GDPR row appears.
        prefs.edit().putInt("IABTCF_gdprApplies", 1).commit();
        open();
        assertTrue(row("opcionGDPR").isShown());
        // After process death the restored fragment builds its list before the statics are set again.
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // Clearing these statics after saving state means the rebuilt activity has to restore its
        // list without them.
        SettingsActivity.billingManager = null;
        SettingsActivity.preferences = null;
        screen = Robolectric.buildActivity(SettingsActivity.class).setup(state).get();
        idle();
        assertTrue(row("opcionGDPR").isShown());
    }

    @Test
    public void gdprOptionStaysHiddenOnceAdsAreRemoved() {
        // Even where GDPR applies, removing ads keeps the row hidden.
        prefs.edit().putInt("IABTCF_gdprApplies", 1).putBoolean("anuncios", true).commit();
        open();
        assertNull(row("opcionGDPR"));
    }

    @Test
    public void chosenThemeIsStoredAndUsedAfterTheRestart() {
        open();
        tap("opcionTema");
        // List index 1 is stored as "2". Likewise a stored "1" shows index 0 checked, as the next
        // test finds.
        shadowOf(dialog()).clickOnItem(1);
        assertEquals("2", prefs.getString("opcionTema", null));
        assertAlert(R.string.pref_tema, R.string.resumen_tema);
        dialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent restart = started();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Only the two task flags are masked out, so other flags on the restart intent don't fail
        // the test.
        assertEquals(newTask, restart.getFlags() & newTask);
        // A stored "2" opens with AppTheme_Dark, and a stored "1" opens with AppTheme.
        assertEquals(R.style.AppTheme_Dark, open().getThemeResId());
        prefs.edit().putString("opcionTema", "1").commit();
        assertEquals(R.style.AppTheme, open().getThemeResId());
    }

    @Test
    public void notRestartingKeepsTheThemeFromBefore() {
        prefs.edit().putString("opcionTema", "1").commit();
        open();
        tap("opcionTema");
        assertEquals(0, dialog().getListView().getCheckedItemPosition());
        shadowOf(dialog()).clickOnItem(2);
        // The negative button throws away the pick at index 2, so the preference stays "1",
        // nothing starts, and reopening shows index 0 again.
        dialog().getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("1", prefs.getString("opcionTema", null));
        assertNull(started());
        tap("opcionTema");
        assertEquals(0, dialog().getListView().getCheckedItemPosition());
    }

    @Test
    public void removeAdsWithoutAStoreShowsTheNoStoreDialog() {
        open();
        // No readyStore call is made, so the billing client never reaches the ready state, and the
        // no-store dialog appears without changing anuncios.
        tap("opcionRemoverAnuncios");
        assertAlert(R.string.titulo_no_tienda, R.string.resumen_no_tienda);
        assertFalse(prefs.getBoolean("anuncios", false));
    }

    @Test
    public void removeAdsWhenAlreadyPremiumUnlocksAndHidesGdpr() {
        prefs.edit().putInt("IABTCF_gdprApplies", 1).commit();
        open();
        // Written after open, so the screen only sees the premium state when the row is tapped.
        // The tap then hides the GDPR row and the banner container.
        prefs.edit().putBoolean("anuncios", true).commit();
        tap("opcionRemoverAnuncios");
        assertAlert(R.string.titulo_premium, R.string.resumen_premium_validado);
        assertNull(row("opcionGDPR"));
        assertEquals(View.GONE, screen.findViewById(R.id.ad_banner_container).getVisibility());
    }

    @Test
    public void restoreWithStoredPurchaseShowsPremiumRestored() {
        prefs.edit().putInt("IABTCF_gdprApplies", 1).commit();
        open();
        prefs.edit().putBoolean("anuncios", true).commit();
        tap("opcionRestaurarCompra");
        assertAlert(R.string.titulo_premium, R.string.resumen_premium_recuperado);
        assertNull(row("opcionGDPR"));
    }

    @Test
    public void restoreWithReadyStoreAndNoPurchaseShowsNotFound() {
        open();
        readyStore();
        tap("opcionRestaurarCompra");
        assertAlert(R.string.titulo_compra_no_encontrada, R.string.resumen_compra_no_encontrada);
    }

    @Test
    public void restoreHandlesTheRemoveAdsPurchase() throws Exception {
        open();
        // The first purchase names another product and is skipped. The second lists remove_ads, is
        // acknowledged and has purchaseState 0, and it sets anuncios.
        readyStore(new Purchase("{\"productId\":\"other\"}"),
                new Purchase("{\"productIds\":[\"remove_ads\"],\"purchaseState\":0,\"acknowledged\":true}"));
        tap("opcionRestaurarCompra");
        assertTrue(prefs.getBoolean("anuncios", false));
        assertAlert(R.string.titulo_premium, R.string.resumen_premium_recuperado);
    }

    @Test
    public void restoreIgnoresOtherProducts() throws Exception {
        open();
        // A purchase of another product alone gives no dialog at all and leaves anuncios false.
        readyStore(new Purchase("{\"productId\":\"other\",\"acknowledged\":true}"));
        tap("opcionRestaurarCompra");
        assertNull(dialog());
        assertFalse(prefs.getBoolean("anuncios", false));
    }

    @Test
    public void restoreWithoutAStoreShowsTheNoStoreDialog() {
        open();
        tap("opcionRestaurarCompra");
        assertAlert(R.string.titulo_no_tienda, R.string.resumen_no_tienda);
    }

    @Test
    public void linksOpenTheirPages() {
        open();
        // Each link row starts one activity, and started() takes each one off the queue in order.
        tap("opcionCalificar");
        Intent rate = started();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
        tap("opcionCompartir");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(screen.getString(R.string.titulo_compartir), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The typed getParcelableExtra overload reads the share intent that the chooser wraps, and
        // its text is the store page.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        tap("opcionOtrasApps");
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", started().getDataString());
        tap("opcionSitioWeb");
        assertEquals("https://developer.example", started().getDataString());
    }

    @Test
    public void resourcesShowsItsDialog() {
        open();
        tap("opcionRecursos");
        assertAlert(R.string.app_name, R.string.alerta_recursos);
    }

    @Test
    public void gdprReopensTheConsentForm() {
        // The consent data is stored before open. With it, opening shows no dialog, and only
        // tapping the GDPR row shows the form.
        prefs.edit().putInt("IABTCF_gdprApplies", 1).putInt("consent_status", 3)
                .putString("IABTCF_PurposeConsents", "1".repeat(11))
                .putString("IABTCF_PurposeLegitimateInterests", "1".repeat(11))
                .putString("IABTCF_VendorConsents", "1".repeat(1000))
                .putString("IABTCF_VendorLegitimateInterests", "1".repeat(1000)).commit();
        open();
        assertNull(ShadowDialog.getLatestDialog());
        tap("opcionGDPR");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(dialog().getButton(Dialog.BUTTON_POSITIVE));
    }

    @Test
    public void backAndHomeLeaveShowingTheInterstitial() {
        // Back finishes the screen and also shows a dialog before it goes.
        open().onBackPressed();
        assertTrue(screen.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        open();
        // Clears the dialog recorded by the back press, so the check below can only see one shown
        // by the home action.
        ShadowDialog.reset();
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutAdsBackShowsNoInterstitial() {
        // With ads removed, back finishes the screen without showing any dialog.
        prefs.edit().putBoolean("anuncios", true).commit();
        open().onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void destroyEndsTheBillingConnection() {
        open();
        // Runs the full teardown, after which the restore manager's client must be in state 3.
        controller.pause().stop().destroy();
        assertEquals(3, ((BillingConnection) SettingsActivity.restoreBillingManager.billingClient).connectionState);
    }
}
