// Stand-in for a Mobile Ads SDK internal built from its arguments.
package com.google.android.gms.internal.ads;

public class f60 {
    public final Object[] args;

    public f60(Object... args) {
        this.args = args;
    }
}
