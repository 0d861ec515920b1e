package app.adcallbacks;

import com.google.android.gms.internal.ads.AppOpenAdImpl;

import java.util.Date;

import dev.egl.com.holamundo.ads.AppOpenAdManager;

/** Load callback of the app-open ad: keeps the ad and when it was loaded. */
public final class LoadCallback {
    public final AppOpenAdManager manager;

    public LoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    public void onAdLoaded(AppOpenAdImpl ad) {
        AppOpenAdManager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
        AppOpenAdManager.isLoadingAd = false;
    }

    public void onAdFailedToLoad(String error) {
        AppOpenAdManager.isLoadingAd = false;
    }
}
