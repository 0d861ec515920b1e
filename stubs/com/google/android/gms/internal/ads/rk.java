// Stand-in for the Mobile Ads passthrough converter.
package com.google.android.gms.internal.ads;

public class rk {
    public static final PassthroughConverter b = new PassthroughConverter();
}
