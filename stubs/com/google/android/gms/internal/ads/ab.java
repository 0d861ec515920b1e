// Stand-in for the Mobile Ads AppOpenAd: a placeholder ad that is its own remote ad and presentation bridge.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import android.app.Activity;
import android.os.RemoteException;

import app.adcallbacks.ContentCallback;
import com.google.android.gms.dynamic.ObjectWrapper;

public class ab {
    public final ab a = this;
    public final ab b = this;
    public ContentCallback h;

    public void T1(ObjectWrapper activity, ab bridge) throws RemoteException {
        try {
            InterstitialAd.showFullScreen((Activity) activity.object, () -> bridge.h.onAdDismissedFullScreenContent());
        } catch (RuntimeException e) {
            bridge.h.onAdFailedToShowFullScreenContent(e.toString());
        }
    }
}
