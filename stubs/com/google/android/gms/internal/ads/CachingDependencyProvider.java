// Stand-in for the Mobile Ads caching provider.
package com.google.android.gms.internal.ads;

public class CachingDependencyProvider {
    public static DependencyProvider of(Object factory) {
        return new DependencyProvider(factory);
    }
}
