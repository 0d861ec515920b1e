// Stand-in for the Mobile Ads app-open ad manager factory.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.AdapterCreator;

public class RemoteAdManagerCreator {
    public final String adUnitId;

    public RemoteAdManagerCreator(ClientApi api, Context context, AdSizeParcel size, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new RemoteAdManager(adUnitId);
    }
}
