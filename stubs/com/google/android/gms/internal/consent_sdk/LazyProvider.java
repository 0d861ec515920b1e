// Stand-in for the consent SDK's lazy provider.
package com.google.android.gms.internal.consent_sdk;

public class LazyProvider {
    public final Object value;

    public LazyProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
