// Stand-in for the Mobile Ads MediaContent: the remote content and its video controller.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.qg;

import app.ui.MultiValueHolder;

public class AdMediaContent {
    public final qg source;
    public final MultiValueHolder videoHolder = new MultiValueHolder();

    public AdMediaContent(Object source) {
        this.source = (qg) source;
    }
}
