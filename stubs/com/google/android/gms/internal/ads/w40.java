// Stand-in for a Mobile Ads SDK internal built from its arguments.
package com.google.android.gms.internal.ads;

public class w40 {
    public final Object[] args;

    public w40(Object... args) {
        this.args = args;
    }
}
