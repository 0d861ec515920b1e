// Stand-in for the Mobile Ads AdRequest; it also answers requests on the main looper (noFill: every request gets "no fill").
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.AdRequestData;

import app.ui.SetupListener;

public class AdRequest {
    public static boolean noFill;
    public final AdRequestData internalRequest = new AdRequestData();

    public AdRequest(SetupListener builder) {
    }

    public static void answer(Runnable fill, Runnable noFillAnswer) {
        Runnable answer = noFill ? noFillAnswer : fill;
        if (answer != null) {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }
}
