package app.adcallbacks;

import android.util.Log;

/** Kind 22: failure listener of an AdsManager's consent-information update. No ads load then. */
public final class ConsentUpdateFailureListener {
    public final int kind;
    public final Object data;

    public ConsentUpdateFailureListener(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    public void onConsentInfoUpdateFailure(Object error) {
        Log.w("AdsManager", "Consent information update failed: " + error);
    }
}
