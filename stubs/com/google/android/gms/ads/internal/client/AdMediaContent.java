// Stand-in for the Mobile Ads MediaContent: the remote content and its video controller.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.RemoteMediaContent;

import app.ui.MultiValueHolder;

public class AdMediaContent {
    public final RemoteMediaContent source;
    public final MultiValueHolder videoHolder = new MultiValueHolder();

    public AdMediaContent(Object source) {
        this.source = (RemoteMediaContent) source;
    }
}
