// Stand-in for a Mobile Ads provider built from its arguments.
package com.google.android.gms.internal.ads;

public class AdUnitProviderFactory {
    public final Object[] args;

    public AdUnitProviderFactory(Object... args) {
        this.args = args;
    }
}
