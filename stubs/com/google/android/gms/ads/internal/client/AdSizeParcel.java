// Stand-in for the Mobile Ads AdSizeParcel.
package com.google.android.gms.ads.internal.client;

public class AdSizeParcel {
    public static AdSizeParcel forAppOpenAd() {
        return new AdSizeParcel();
    }
}
