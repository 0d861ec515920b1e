// Stand-in for the Mobile Ads BaseAdView: hidden until an ad fills it.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public BaseAdView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public void destroy() {
        removeAllViews();
        setVisibility(View.GONE);
    }
}
