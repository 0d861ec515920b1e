package app.adcallbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import interstitial.InterstitialAdController;

/** Load callback of an interstitial: the controller keeps the loaded ad until it is shown. */
public final class InterstitialLoadCallback {
    public final InterstitialAdController controller;

    public InterstitialLoadCallback(InterstitialAdController controller) {
        this.controller = controller;
    }

    public void onAdLoaded(InterstitialAd ad) {
        controller.loadedItem = ad;
    }

    public void onAdFailedToLoad(String error) {
        controller.loadedItem = null;
    }
}
