package app.adcallbacks;

import dev.egl.com.holamundo.ads.AppOpenAdManager;

/**
 * Kind 1: full-screen callback of the app-open ad. Once the ad is closed, or could not be shown,
 * it is used up and the splash screen may move on.
 */
public final class ContentCallback {
    public final int kind;
    public final Object data;

    public ContentCallback(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    public void onAdDismissedFullScreenContent() {
        AppOpenAdManager.appOpenAd = null;
        AppOpenAdManager.splashMayContinue = true;
    }

    public void onAdFailedToShowFullScreenContent(String error) {
        AppOpenAdManager.appOpenAd = null;
        AppOpenAdManager.splashMayContinue = true;
    }
}
