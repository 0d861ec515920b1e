// Stand-in for the Mobile Ads passthrough converter.
package com.google.android.gms.internal.ads;

public class rk {
    public static final p1.o_2 b = new p1.o_2();
}
