// Stand-in for the Mobile Ads AppOpenAd: a placeholder ad that is its own remote ad and presentation bridge.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.adcallbacks.ContentCallback;

public class AppOpenAdImpl {
    public final AppOpenAdImpl remoteAd = this;
    public final AppOpenAdImpl presentationCallback = this;
    public ContentCallback fullScreenContentCallback;

    public void show(ObjectWrapper activity, AppOpenAdImpl bridge) throws RemoteException {
        try {
            InterstitialAd.showFullScreen((Activity) activity.object, () -> bridge.fullScreenContentCallback.onAdDismissedFullScreenContent());
        } catch (RuntimeException e) {
            bridge.fullScreenContentCallback.onAdFailedToShowFullScreenContent(e.toString());
        }
    }
}
