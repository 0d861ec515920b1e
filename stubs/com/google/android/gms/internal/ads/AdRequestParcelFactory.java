// Stand-in for the Mobile Ads request parcel factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.AdRequestData;

public class AdRequestParcelFactory {
    public static Object create(Context context, AdRequestData request) {
        return request;
    }
}
