// Stand-in for the Mobile Ads NativeAdView: a FrameLayout that knows its asset views and its ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.NativeAdViewDelegate;

public class NativeAdView extends FrameLayout {
    public final NativeAdViewDelegate delegate = new NativeAdViewDelegate(this);
    public NativeAdImpl nativeAd;
    View headline, body, callToAction, icon, price, starRating, store, advertiser;
    MediaView media;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the ad, while Mobile Ads' setNativeAd also binds it to the registered asset
     * views for impression and click tracking, which never happens here.
     */
    public void setNativeAd(NativeAdImpl ad) { nativeAd = ad; }
    public void setMediaView(MediaView v) { media = v; }
    public void setHeadlineView(View v) { headline = v; }
    public void setBodyView(View v) { body = v; }
    public void setCallToActionView(View v) { callToAction = v; }
    public void setIconView(View v) { icon = v; }
    public void setPriceView(View v) { price = v; }
    public void setStarRatingView(View v) { starRating = v; }
    public void setStoreView(View v) { store = v; }
    public void setAdvertiserView(View v) { advertiser = v; }
    public MediaView getMediaView() { return media; }
    public View getHeadlineView() { return headline; }
    public View getBodyView() { return body; }
    public View getCallToActionView() { return callToAction; }
    public View getIconView() { return icon; }
    public View getPriceView() { return price; }
    public View getStarRatingView() { return starRating; }
    public View getStoreView() { return store; }
    public View getAdvertiserView() { return advertiser; }
}
