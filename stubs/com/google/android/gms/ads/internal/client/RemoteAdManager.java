// Stand-in for the Mobile Ads app-open ad manager: answers a load with a placeholder app-open ad.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ab;
import com.google.android.gms.internal.ads.za;

import com.google.android.gms.ads.AdRequest;

public class RemoteAdManager {
    public final String adUnitId;
    public za listener;

    public RemoteAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAppOpenListener(za listener) throws RemoteException {
        this.listener = listener;
    }

    public void loadAd(Object request) throws RemoteException {
        AdRequest.answer(() -> listener.a.onAdLoaded(new ab()), () -> listener.a.onAdFailedToLoad("No fill."));
    }
}
