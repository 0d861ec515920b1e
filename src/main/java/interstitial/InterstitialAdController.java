package interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import android.app.Activity;

import app.ui.BaseActivity;

/**
 * The interstitial of a screen: i is the activity, j the loaded ad (o3.a_2) or null. The
 * consent SDK's form loader also keeps its component (i) and form (j) in one.
 */
public final class InterstitialAdController {
    public Object owner;
    public Object loadedItem;

    public InterstitialAdController(BaseActivity activity) {
        this.owner = activity;
    }

    /** Shows the loaded interstitial, as the screen is left, and drops it. */
    public void show() {
        if (loadedItem != null) {
            ((InterstitialAd) loadedItem).show((Activity) owner);
            loadedItem = null;
        }
    }
}
