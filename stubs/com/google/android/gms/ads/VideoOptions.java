// Stand-in for the Mobile Ads VideoOptions and its builder.
package com.google.android.gms.ads;

public class VideoOptions {
    public boolean startMuted;

    public VideoOptions(int kind) {
    }

    public VideoOptions(VideoOptions builder) {
        startMuted = builder.startMuted;
    }
}
