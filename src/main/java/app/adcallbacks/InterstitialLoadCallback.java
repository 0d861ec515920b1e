package app.adcallbacks;

import interstitial.InterstitialAdController;

/** Load callback of an interstitial: the controller keeps the loaded ad until it is shown. */
public final class InterstitialLoadCallback {
    public final InterstitialAdController controller;

    public InterstitialLoadCallback(InterstitialAdController controller) {
        this.controller = controller;
    }

    public void onAdLoaded(o3.a_2 ad) {
        controller.j = ad;
    }

    public void onAdFailedToLoad(String error) {
        controller.j = null;
    }
}
