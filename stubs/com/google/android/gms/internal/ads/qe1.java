// Stand-in for the Mobile Ads instance provider.
package com.google.android.gms.internal.ads;

public class qe1 extends ve1 {
    public qe1(Object value) {
        super(value);
    }

    public static qe1 a(Object value) {
        return new qe1(value);
    }
}
