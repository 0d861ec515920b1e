// Stand-in for a Mobile Ads report parameter merger: keeps the new value.
package com.google.android.gms.internal.ads;

public class CsiParamMerger {
    public static final CsiParamMerger KEEP_NEW = new CsiParamMerger();

    public String merge(String current, String value) {
        return value;
    }
}
