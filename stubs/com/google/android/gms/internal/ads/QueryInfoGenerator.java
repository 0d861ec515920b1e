// Stand-in for the Mobile Ads query-info generator; it has no signals to give.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;

import interstitial.InterstitialAdController;

public class QueryInfoGenerator {
    public final AdFormat kind;

    public QueryInfoGenerator(Context context, AdFormat kind, Object request, int flags) {
        this.kind = kind;
    }

    public void generate(InterstitialAdController callback) {
    }
}
