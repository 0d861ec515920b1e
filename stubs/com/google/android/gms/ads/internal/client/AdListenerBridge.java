// Stand-in for the Mobile Ads AdListener bridge.
package com.google.android.gms.ads.internal.client;

import app.adcallbacks.NativeAdFailureListener;

public class AdListenerBridge {
    public final NativeAdFailureListener listener;

    public AdListenerBridge(NativeAdFailureListener listener) {
        this.listener = listener;
    }
}
