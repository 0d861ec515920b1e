// Stand-in for the Mobile Ads native ad view delegate.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAdView;

public class wg {
    public final NativeAdView view;

    public wg(NativeAdView view) {
        this.view = view;
    }

    public void c() throws RemoteException {
        if (view.nativeAd != null) {
            view.nativeAd.u();
        }
        view.removeAllViews();
    }
}
