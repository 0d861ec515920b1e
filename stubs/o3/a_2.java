// Stand-in for the Mobile Ads InterstitialAd: a placeholder shown as a plain full-screen dialog labelled "Ad".
package o3;

import app.adcallbacks.InterstitialLoadCallback;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import e3.AdRequestSpec;

public class a_2 {
    public final String adUnitId;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, AdRequestSpec request, InterstitialLoadCallback callback) {
        AdRequestSpec.answer(() -> callback.onAdLoaded(new a_2(adUnitId)), () -> callback.onAdFailedToLoad("No fill."));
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
