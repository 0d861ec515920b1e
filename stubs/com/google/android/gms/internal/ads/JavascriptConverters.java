// Stand-in for the Mobile Ads passthrough converter.
package com.google.android.gms.internal.ads;

public class JavascriptConverters {
    public static final PassthroughConverter PASSTHROUGH = new PassthroughConverter();
}
