// Stand-in for a Mobile Ads SDK internal built from its arguments.
package com.google.android.gms.internal.ads;

public class AdResponseFunction {
    public final Object[] args;

    public AdResponseFunction(Object... args) {
        this.args = args;
    }
}
