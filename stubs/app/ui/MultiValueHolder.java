// Stand-in for the Mobile Ads VideoController (the shrinker merged other roles under this name).
package app.ui;

import com.google.android.gms.internal.ads.NativeAdVideoCallbacks;

public class MultiValueHolder {
    public final Object lock = new Object();
    public Object videoController;
    public NativeAdVideoCallbacks videoCallbacks;

    public MultiValueHolder() {
    }

    // Kind 5: androidx.core's InputContentInfoCompat before API 25 holds the three values.
    public android.net.Uri contentUri;
    public android.content.ClipDescription description;
    public android.net.Uri linkUri;

    public MultiValueHolder(android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public void bindController(Object controller) {
        synchronized (lock) {
            videoController = controller;
        }
    }

    public void setVideoCallbacks(NativeAdVideoCallbacks callbacks) {
        videoCallbacks = callbacks;
    }
}
