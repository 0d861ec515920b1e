// Stand-in for the Mobile Ads native ad view delegate.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdViewDelegate {
    public final NativeAdView view;

    public NativeAdViewDelegate(NativeAdView view) {
        this.view = view;
    }

    public void destroy() throws RemoteException {
        if (view.nativeAd != null) {
            view.nativeAd.destroy();
        }
        view.removeAllViews();
    }
}
