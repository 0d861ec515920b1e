// Stand-in for the video lifecycle callbacks the app gives a native ad's video controller.
package com.google.android.gms.internal.ads;

import nativead.NativeAdLoader;

public class o90 {
    public final NativeAdLoader slot;

    public o90(NativeAdLoader slot) {
        this.slot = slot;
    }
}
