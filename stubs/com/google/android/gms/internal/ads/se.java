// Stand-in for the Mobile Ads CSI parameters.
package com.google.android.gms.internal.ads;

public class se {
    public String i, j;

    public String a() {
        return i;
    }
}
