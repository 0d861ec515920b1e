// Stand-in for the Mobile Ads entry point.
package com.google.android.gms.ads;

public class MobileAds {
    public static void a() {
    }
}
