// Stand-in for the video lifecycle callbacks the app gives a native ad's video controller.
package com.google.android.gms.internal.ads;

import nativead.NativeAdLoader;

public class NativeAdVideoCallbacks {
    public final NativeAdLoader slot;

    public NativeAdVideoCallbacks(NativeAdLoader slot) {
        this.slot = slot;
    }
}
