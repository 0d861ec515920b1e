// Stand-in for a Mobile Ads trace.
package com.google.android.gms.internal.ads;

public class tr0 {
    public long start;

    public void e() {
        start = System.currentTimeMillis();
    }
}
