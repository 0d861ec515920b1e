package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.BaseActivity;

/**
 * The interstitial of a screen: owner is the activity, loadedItem the loaded InterstitialAd or
 * null. The consent SDK's form loader also keeps its component (owner) and form (loadedItem) in
 * one.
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
