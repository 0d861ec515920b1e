// Stand-in for the Mobile Ads banner AdView: a loaded ad is a solid bar labelled with the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends BaseAdView {
    public final String adUnitId;

    public AdView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(() -> {
            TextView label = new TextView(getContext());
            label.setText(adUnitId);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            label.setBackgroundColor(Color.DKGRAY);
            removeAllViews();
            addView(label, ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density));
            setVisibility(View.VISIBLE);
        }, null);
    }
}
