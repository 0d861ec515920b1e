// Stand-in for a Mobile Ads SDK internal built from its arguments.
package com.google.android.gms.internal.ads;

public class ComponentValueFactory {
    public final Object[] args;

    public ComponentValueFactory(Object... args) {
        this.args = args;
    }
}
