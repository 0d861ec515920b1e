package nativead;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.ui.BaseActivity;

/** A screen's native ad slot: its container in a card, and the ad shown in it. */
public final class NativeAdLoader {
    public Object activity;
    public Object container;
    public Object currentAd;
    public Object adView;
    public Object card;

    public NativeAdLoader(BaseActivity activity, FrameLayout container, CardView card) {
        this.activity = activity;
        this.container = container;
        this.card = card;
    }
}
