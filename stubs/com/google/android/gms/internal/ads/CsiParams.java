// Stand-in for the Mobile Ads CSI parameters.
package com.google.android.gms.internal.ads;

public class CsiParams {
    public String itValue, blatValue;

    public String getItValue() {
        return itValue;
    }
}
