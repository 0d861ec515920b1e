// Stand-in for the Mobile Ads background ad load (kind 4: app-open, kind 9: query info).
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.RemoteAdManager;
import com.google.android.gms.ads.internal.util.client.AdLog;
import com.google.android.gms.internal.ads.AppOpenLoadCallbackWrapper;
import com.google.android.gms.internal.ads.QueryInfoGenerator;

import app.adcallbacks.LoadCallback;
import interstitial.InterstitialAdController;

public class BackgroundLoadTask implements Runnable {
    final Context context;
    final Object format;
    final AdRequest request;
    final Object callback;
    final int kind;

    public BackgroundLoadTask(Context context, Object format, AdRequest request, Object callback, int kind, int unused) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind == 4) {
                RemoteAdManager manager = new RemoteAdManager((String) format);
                manager.setAppOpenListener(new AppOpenLoadCallbackWrapper((LoadCallback) callback, (String) format));
                manager.loadAd(request.internalRequest);
            } else {
                new QueryInfoGenerator(context, (AdFormat) format, request.internalRequest, 0).generate((InterstitialAdController) callback);
            }
        } catch (android.os.RemoteException e) {
            AdLog.logRemoteError("#007 Could not call remote method.", e);
        }
    }
}
