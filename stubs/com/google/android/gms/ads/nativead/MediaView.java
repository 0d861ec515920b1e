// Stand-in for the Mobile Ads native media view: holds the media content (the placeholder has none to draw).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.AdMediaContent;

public class MediaView extends FrameLayout {
    public AdMediaContent mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(AdMediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
