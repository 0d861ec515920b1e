// Stand-in for a Mobile Ads SDK internal built from its arguments.
package com.google.android.gms.internal.ads;

public class NativeAdOptionsParcel {
    public final Object[] args;

    public NativeAdOptionsParcel(Object... args) {
        this.args = args;
    }
}
