// Stand-in for a Mobile Ads SDK internal built from its arguments.
package com.google.android.gms.internal.ads;

public class gl0 {
    public final Object[] args;

    public gl0(Object... args) {
        this.args = args;
    }
}
