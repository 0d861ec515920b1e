// Stand-in for the Mobile Ads app-open load callback bridge.
package com.google.android.gms.internal.ads;

import app.adcallbacks.LoadCallback;

public class za {
    public final LoadCallback a;
    public final String adUnitId;

    public za(LoadCallback a, String adUnitId) {
        this.a = a;
        this.adUnitId = adUnitId;
    }
}
