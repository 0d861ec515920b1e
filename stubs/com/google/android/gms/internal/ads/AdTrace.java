// Stand-in for a Mobile Ads trace.
package com.google.android.gms.internal.ads;

public class AdTrace {
    public long start;

    public void start() {
        start = System.currentTimeMillis();
    }
}
