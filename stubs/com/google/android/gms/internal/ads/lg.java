// Stand-in for a Mobile Ads SDK internal built from its arguments.
package com.google.android.gms.internal.ads;

public class lg {
    public final Object[] args;

    public lg(Object... args) {
        this.args = args;
    }
}
