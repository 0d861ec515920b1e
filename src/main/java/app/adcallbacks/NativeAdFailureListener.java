package app.adcallbacks;

import android.view.View;

import nativead.NativeAdLoader;

/** Kind 1: ad listener of a native ad slot. A failed load hides the slot's container and card. */
public final class NativeAdFailureListener {
    public final int kind;
    public final Object data;

    public NativeAdFailureListener(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    public void onAdFailedToLoad(String error) {
        NativeAdLoader slot = (NativeAdLoader) data;
        ((View) slot.container).setVisibility(View.GONE);
        ((View) slot.card).setVisibility(View.GONE);
    }
}
