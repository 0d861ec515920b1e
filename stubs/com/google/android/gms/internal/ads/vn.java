// Stand-in for the Mobile Ads query-info generator; it has no signals to give.
package com.google.android.gms.internal.ads;

import android.content.Context;

import e3.AdKind;
import interstitial.InterstitialAdController;

public class vn {
    public final AdKind kind;

    public vn(Context context, AdKind kind, Object request, int flags) {
        this.kind = kind;
    }

    public void j(InterstitialAdController callback) {
    }
}
