// Stand-in for the Mobile Ads dependency provider.
package com.google.android.gms.internal.ads;

public class DependencyProvider {
    public final Object value;

    public DependencyProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
