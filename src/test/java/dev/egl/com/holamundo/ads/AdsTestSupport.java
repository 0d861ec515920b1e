package dev.egl.com.holamundo.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dev.egl.com.holamundo.R;

/** Shared steps of the ads, consent and billing tests. */
final class AdsTestSupport {
    static final String PREFS = "dev.egl.com.holamundo_preferences";

    /** The ad state that lives in statics is reset before each test. */
    static void reset() {
        AdRequest.noFill = false;
        AppOpenAdManager.appOpenAd = null;
        AppOpenAdManager.splashMayContinue = false;
        AppOpenAdManager.isLoadingAd = false;
    }

    static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, 0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Title of the app's alert dialog (R.layout.alerta) shown last. */
    static String latestAlertTitle() {
        return ((TextView) latestDialog().findViewById(R.id.txtTituloAlerta)).getText().toString();
    }

    /** The text of the view that is the first child of a container. */
    static String firstChildText(ViewGroup container) {
        View child = container.getChildAt(0);
        return child instanceof TextView ? ((TextView) child).getText().toString() : null;
    }
}
