// Stand-in for the Mobile Ads request parcel factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

import l3.d2_2;

public class tk1 {
    public static Object g(Context context, d2_2 request) {
        return request;
    }
}
