// Stand-in for the Mobile Ads app-open ad manager: answers a load with a placeholder app-open ad.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.AppOpenAdImpl;
import com.google.android.gms.internal.ads.AppOpenLoadCallbackWrapper;

public class RemoteAdManager {
    public final String adUnitId;
    public AppOpenLoadCallbackWrapper listener;

    public RemoteAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAppOpenListener(AppOpenLoadCallbackWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    public void loadAd(Object request) throws RemoteException {
        // Ignores the request, which the Mobile Ads SDK would send to fetch an ad.
        AdRequest.answer(() -> listener.callback.onAdLoaded(new AppOpenAdImpl()), () -> listener.callback.onAdFailedToLoad("No fill."));
    }
}
