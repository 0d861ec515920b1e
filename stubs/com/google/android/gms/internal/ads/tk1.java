// Stand-in for the Mobile Ads request parcel factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.AdRequestData;

public class tk1 {
    public static Object g(Context context, AdRequestData request) {
        return request;
    }
}
