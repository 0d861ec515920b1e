// Stand-in for the Mobile Ads app-open load callback bridge.
package com.google.android.gms.internal.ads;

import app.adcallbacks.LoadCallback;

public class AppOpenLoadCallbackWrapper {
    public final LoadCallback callback;
    public final String adUnitId;

    public AppOpenLoadCallbackWrapper(LoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
