// Stand-in for the Mobile Ads video options parcel.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoOptions;

public class VideoOptionsParcel {
    public final VideoOptions options;

    public VideoOptionsParcel(VideoOptions options) {
        this.options = options;
    }
}
