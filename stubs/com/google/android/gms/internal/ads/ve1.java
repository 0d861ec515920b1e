// Stand-in for the Mobile Ads dependency provider.
package com.google.android.gms.internal.ads;

public class ve1 {
    public final Object value;

    public ve1(Object value) {
        this.value = value;
    }

    public Object g() {
        return value;
    }
}
