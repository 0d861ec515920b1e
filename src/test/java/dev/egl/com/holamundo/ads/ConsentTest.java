/*
 * Robolectric tests of the consent flow on MiniGames. The stored consent_status decides whether a
 * consent form appears. By the test names, 2 means consent is required, and 1 and 3 are the values
 * stored when it is not needed and after accepting. Accepting loads ads. Declining hides them and
 * opens a configure-ads dialog that offers the form again, a sorry dialog that closes the app, or
 * the remove-ads purchase. Stored IAB TCF strings (one character per purpose or vendor, '1'
 * meaning yes) decide whether ads load without asking again.
 */
package dev.egl.com.holamundo.ads;

import static dev.egl.com.holamundo.ads.AdsTestSupport.idle;
import static dev.egl.com.holamundo.ads.AdsTestSupport.latestAlertTitle;
import static dev.egl.com.holamundo.ads.AdsTestSupport.latestDialog;
import static dev.egl.com.holamundo.ads.AdsTestSupport.prefs;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.egl.com.holamundo.R;
import dev.egl.com.holamundo.ui.MiniGames;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Before
    public void reset() {
        AdsTestSupport.reset();
    }

    static MiniGames open() {
        MiniGames screen = Robolectric.buildActivity(MiniGames.class).setup().get();
        idle();
        return screen;
    }

    /**
     * Both the container and the banner view inside it must be visible.
     */
    static boolean bannerShown(MiniGames screen) {
        View container = screen.findViewById(R.id.ad_banner_container);
        return container.getVisibility() == View.VISIBLE && ((android.view.ViewGroup) container).getChildAt(0).getVisibility() == View.VISIBLE;
    }

    static void click(int button) {
        ((AlertDialog) latestDialog()).getButton(button).performClick();
        idle();
    }

    /** A required consent answered "decline": the screen then shows the configure-ads dialog. */
    static MiniGames declined() {
        prefs().edit().putInt("consent_status", 2).commit();
        MiniGames screen = open();
        click(DialogInterface.BUTTON_NEGATIVE);
        // Declining leads to the configure-ads dialog.
        assertEquals(screen.getString(R.string.titulo_configurar_anuncios), latestAlertTitle());
        return screen;
    }

    static void storeTcf(String purposes, String interests, String vendorInterests) {
        // Status 3 plus TCF strings stands for consent already obtained. Vendor consents are
        // always 800 '1's here.
        prefs().edit().putInt("consent_status", 3).putString("IABTCF_PurposeConsents", purposes)
                .putString("IABTCF_PurposeLegitimateInterests", interests)
                .putString("IABTCF_VendorConsents", "1".repeat(800))
                .putString("IABTCF_VendorLegitimateInterests", vendorInterests).commit();
    }

    @Test
    public void notRequiredLoadsAdsWithoutAForm() {
        MiniGames screen = open();
        assertTrue(bannerShown(screen));
        // When consent is not required, that outcome is stored as 1 and ads load with no form.
        assertEquals(1, prefs().getInt("consent_status", 0));
    }

    @Test
    public void requiredShowsTheFormAndAcceptingLoadsAds() {
        prefs().edit().putInt("consent_status", 2).commit();
        MiniGames screen = open();
        // The form is up and the banner stays hidden until the user answers.
        assertTrue(latestDialog().isShowing());
        assertFalse(bannerShown(screen));
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, prefs().getInt("consent_status", 0));
        assertTrue(bannerShown(screen));
    }

    @Test
    public void declinedDestroysAdsAndConfigureReopensTheForm() {
        MiniGames screen = declined();
        // Declining removes both the banner and the native ad containers from view.
        assertEquals(View.GONE, screen.findViewById(R.id.ad_banner_container).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.container_of_native_container).getVisibility());
        click(DialogInterface.BUTTON_POSITIVE);
        AlertDialog form = (AlertDialog) latestDialog();
        assertTrue(form.isShowing());
        // The form is shown again. It lacks the app's alert title view, so it is not the configure
        // dialog.
        assertNull(form.findViewById(R.id.txtTituloAlerta));
    }

    @Test
    public void declinedThenNoShowsSorryAndClosesTheApp() {
        MiniGames screen = declined();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(screen.getString(R.string.titulo_lo_sentimos), latestAlertTitle());
        // Confirming the sorry dialog finishes the activity.
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void declinedThenRemoveAdsStartsThePurchase() {
        MiniGames screen = declined();
        click(DialogInterface.BUTTON_NEUTRAL);
        // No store is ready in tests, so the purchase shows the no-store dialog.
        assertEquals(screen.getString(R.string.titulo_no_tienda), latestAlertTitle());
    }

    @Test
    public void obtainedWithoutPurposes3And4StillLoadsAds() {
        // "1000000000" consents to purpose 1 only, yet with every legitimate interest set ads
        // still load.
        storeTcf("1000000000", "1111111111", "1".repeat(800));
        assertTrue(bannerShown(open()));
    }

    @Test
    public void obtainedWithoutVendorInterestAsksToConfigure() {
        // All vendor legitimate interests are '0', so ads stay off and the configure dialog
        // appears.
        storeTcf("1111111111", "1111111111", "0".repeat(800));
        MiniGames screen = open();
        assertFalse(bannerShown(screen));
        assertEquals(screen.getString(R.string.titulo_configurar_anuncios), latestAlertTitle());
    }
}
