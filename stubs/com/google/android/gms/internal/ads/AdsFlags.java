// Stand-in for the Mobile Ads flag definitions.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdsFlags {
    public static final AdsFlag BACKGROUND_INIT_ENABLED = new AdsFlag(false), BACKGROUND_LOAD_ENABLED = new AdsFlag(false), IGNORE_OVERLAY_SESSION_TOKEN = new AdsFlag(false);

    public static void initialize(Context context) {
    }
}
