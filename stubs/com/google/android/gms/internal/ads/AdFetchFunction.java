// Stand-in for a Mobile Ads SDK internal built from its arguments.
package com.google.android.gms.internal.ads;

public class AdFetchFunction {
    public final Object[] args;

    public AdFetchFunction(Object... args) {
        this.args = args;
    }
}
