// Stand-in for the Mobile Ads AdLoader: answers with a placeholder native ad whose headline is the ad unit id.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.NativeAdImpl;

public class AdLoader {
    public final AdLoaderBuilderDelegate builder;

    public AdLoader(AdLoaderBuilderDelegate builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(() -> builder.nativeListener.listener.onNativeAdLoaded(new NativeAdImpl(builder.adUnitId)),
                () -> builder.adListener.listener.onAdFailedToLoad("No fill."));
    }
}
