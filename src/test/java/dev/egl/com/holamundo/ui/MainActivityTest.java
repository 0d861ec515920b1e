/*
 * Robolectric tests that run the home screen through real activity startups against the app's
 * default preferences file. They check the card font, the link and the dialog, the rating prompt
 * counter, cache trimming, the menu and the ad-free start. Each test writes its preferences before
 * calling launch, because the values have to be in place before the activity is built. launch then
 * drains the main looper, so dialogs and other posted work exist before the assertions read them.
 */
package dev.egl.com.holamundo.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import dev.egl.com.holamundo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    SharedPreferences prefs;

    @Before
    public void prefs() {
        // The name follows Android's package-name-plus "_preferences" rule for default shared
        // preferences, and mode 0 is private. So the test writes the same file the activity would
        // get as its defaults.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("dev.egl.com.holamundo_preferences", 0);
    }

    MainActivity launch() {
        // setup() drives create, start and resume in one call. Work the activity posts to the main
        // thread has not run yet at this point.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs every task queued on the main looper. Without it a dialog posted during startup
        // would not be returned by getLatestAlertDialog.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Reads a label from the dialog's custom layout by view id. A missing id gives a
     * NullPointerException rather than a failed assertion.
     */
    String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsUseTheAssetFontAndLinkTheUrl() {
        MainActivity main = launch();
        // The typeface differs from the default only if a font other than the system default was
        // applied to the title.
        assertNotEquals(Typeface.DEFAULT, main.significadoTitle.getTypeface());
        // getUrls returns the URL spans in the text, so a length above zero means at least one
        // link was attached.
        assertTrue(main.ejemplosUrl.getUrls().length > 0);
        main.laptopAnimation.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.regla_programacion_titulo), text(dialog, R.id.txtTituloAlerta));
    }

    @Test
    public void everyFifthStartAsksForARatingWhoseRateOpensTheStore() {
        // A stored 4 means this launch is the fifth start. The launch counts up to 5, shows the
        // prompt and puts the counter back to 0, as the assertion below checks.
        prefs.edit().putInt("contadorCalificar", 4).commit();
        MainActivity main = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.resumen_calificar), text(dialog, R.id.txtResumenAlerta));
        assertEquals(0, prefs.getInt("contadorCalificar", -1));
        // The positive button marks noGracias true, so the prompt is never shown again. It also
        // starts a view of the store page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("noGracias", false));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=dev.egl.com.holamundo", store.getDataString());
    }

    @Test
    public void remindMeKeepsAskingAndNoThanksStopsIt() {
        prefs.edit().putInt("contadorCalificar", 4).commit();
        launch();
        // The negative button leaves noGracias false, so the next start that reaches 5 asks again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("noGracias", false));
        prefs.edit().putInt("contadorCalificar", 4).commit();
        launch();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button is the one that stores noGracias true.
        second.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("noGracias", false));
        // Clears the recorded dialogs, so the null check below sees only what the third launch
        // shows.
        ShadowAlertDialog.reset();
        prefs.edit().putInt("contadorCalificar", 4).commit();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // With noGracias set, the counter still goes from 4 to 5, but no prompt appears and the
        // counter is not reset to 0.
        assertEquals(5, prefs.getInt("contadorCalificar", 0));
    }

    @Test
    public void cacheIsEmptiedOnlyAboveFiveMegabytes() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File file = new File(cache, "data.bin");
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            // 5 * 1024 * 1024 is 5,242,880 bytes, so a file of exactly that size sits on the limit
            // and must survive the launch.
            f.setLength(5 * 1024 * 1024);
        }
        launch();
        assertTrue(file.exists());
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            // One byte more, 5,242,881, is past the limit, so the next launch must delete the
            // file.
            f.setLength(5 * 1024 * 1024 + 1);
        }
        launch();
        assertFalse(file.exists());
    }

    @Test
    public void menuOpensMiniGamesAndSettingsWhoseReturnRecreatesTheScreen() {
        // The controller is kept because after recreation controller.get() returns the new
        // instance, which the last assertion compares against.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(main).clickMenuItem(R.id.menu_mini_juegos);
        assertEquals(MiniGames.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.menu_configuraciones);
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Even a canceled result from settings makes the screen recreate itself, which is why the
        // held instance and the controller's current one differ.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(main, controller.get());
    }

    @Test
    public void withAdsRemovedNoAdViewIsSetUp() {
        // The counter is set to 4 as well, so the null dialog check also shows that no rating
        // prompt appears while ads are removed.
        prefs.edit().putBoolean("anuncios", true).putInt("contadorCalificar", 4).commit();
        MainActivity main = launch();
        assertNull(main.adBanner);
        assertNull(main.adsManager);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
