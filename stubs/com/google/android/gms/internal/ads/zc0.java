// Stand-in for a Mobile Ads SDK internal built from its arguments.
package com.google.android.gms.internal.ads;

public class zc0 {
    public final Object[] args;

    public zc0(Object... args) {
        this.args = args;
    }
}
