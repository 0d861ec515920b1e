// Stand-in for the Mobile Ads OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.NativeAdImpl;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAdImpl ad);
}
