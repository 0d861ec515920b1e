// Stand-in for the Mobile Ads native-ad-loaded listener wrapper.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;

public class NativeAdLoadedListenerWrapper {
    public final OnNativeAdLoadedListener listener;

    public NativeAdLoadedListenerWrapper(int kind, OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
