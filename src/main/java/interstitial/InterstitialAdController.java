package interstitial;

import android.app.Activity;

import app.ui.BaseActivity;

/**
 * The interstitial of a screen: i is the activity, j the loaded ad (o3.a_2) or null. The
 * consent SDK's form loader also keeps its component (i) and form (j) in one.
 */
public final class InterstitialAdController {
    public Object i;
    public Object j;

    public InterstitialAdController(BaseActivity activity) {
        this.i = activity;
    }

    /** Shows the loaded interstitial, as the screen is left, and drops it. */
    public void show() {
        if (j != null) {
            ((o3.a_2) j).show((Activity) i);
            j = null;
        }
    }
}
