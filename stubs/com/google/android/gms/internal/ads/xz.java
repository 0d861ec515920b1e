// Stand-in for a Mobile Ads SDK internal built from its arguments.
package com.google.android.gms.internal.ads;

public class xz {
    public final Object[] args;

    public xz(Object... args) {
        this.args = args;
    }
}
