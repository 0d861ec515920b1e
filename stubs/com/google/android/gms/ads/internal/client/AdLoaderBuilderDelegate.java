// Stand-in for the Mobile Ads AdLoader.Builder delegate: keeps the listeners and options.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

public class AdLoaderBuilderDelegate {
    public final String adUnitId;
    public NativeAdLoadedListenerWrapper nativeListener;
    public NativeAdOptionsParcel options;
    public AdListenerBridge adListener;

    public AdLoaderBuilderDelegate(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        this.options = options;
    }

    public void setAdListener(AdListenerBridge listener) throws RemoteException {
        adListener = listener;
    }
}
