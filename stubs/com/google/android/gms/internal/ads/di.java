// Stand-in for the Mobile Ads native-ad-loaded listener wrapper.
package com.google.android.gms.internal.ads;

import s3.NativeAdListener;

public class di {
    public final NativeAdListener listener;

    public di(int kind, NativeAdListener listener) {
        this.listener = listener;
    }
}
