// Stand-in for the Mobile Ads instance provider.
package com.google.android.gms.internal.ads;

public class InstanceDependencyProvider extends DependencyProvider {
    public InstanceDependencyProvider(Object value) {
        super(value);
    }

    public static InstanceDependencyProvider of(Object value) {
        return new InstanceDependencyProvider(value);
    }
}
