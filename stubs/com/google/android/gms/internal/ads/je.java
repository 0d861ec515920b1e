// Stand-in for a Mobile Ads flag with its default value.
package com.google.android.gms.internal.ads;

public class je {
    public final Object b;

    public je(Object b) {
        this.b = b;
    }
}
