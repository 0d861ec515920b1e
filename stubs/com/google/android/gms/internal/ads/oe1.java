// Stand-in for the Mobile Ads caching provider.
package com.google.android.gms.internal.ads;

public class oe1 {
    public static ve1 b(Object factory) {
        return new ve1(factory);
    }
}
