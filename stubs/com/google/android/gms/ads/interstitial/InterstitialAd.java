// Stand-in for the Mobile Ads InterstitialAd: a placeholder shown as a plain full-screen dialog labelled "Ad".
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import app.adcallbacks.InterstitialLoadCallback;

public class InterstitialAd {
    public final String adUnitId;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the context and request and skips the main-thread check Mobile Ads makes, then
     * answers on the main looper with a placeholder or no fill.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        AdRequest.answer(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)), () -> callback.onAdFailedToLoad("No fill."));
    }

    public void show(Activity activity) {
        showFullScreen(activity, null);
    }

    public static Dialog showFullScreen(Activity activity, Runnable onDismissed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextSize(32);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.WHITE);
        label.setTextColor(Color.BLACK);
        label.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(label);
        if (onDismissed != null) {
            dialog.setOnDismissListener(d -> onDismissed.run());
        }
        dialog.show();
        return dialog;
    }
}
