// Stand-in for the Mobile Ads AdLoader.Builder.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.AdLoaderBuilderDelegate;

public class AdLoaderBuilder {
    public final AdLoaderBuilderDelegate delegate;

    /**
     * Ignores the context, which the Mobile Ads builder uses to create its loader.
     */
    public AdLoaderBuilder(Context context, String adUnitId) {
        delegate = new AdLoaderBuilderDelegate(adUnitId);
    }

    public AdLoader build() {
        return new AdLoader(delegate);
    }
}
