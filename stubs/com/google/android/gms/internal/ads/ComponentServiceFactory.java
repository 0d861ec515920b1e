// Stand-in for a Mobile Ads SDK internal built from its arguments.
package com.google.android.gms.internal.ads;

public class ComponentServiceFactory {
    public final Object[] args;

    public ComponentServiceFactory(Object... args) {
        this.args = args;
    }
}
