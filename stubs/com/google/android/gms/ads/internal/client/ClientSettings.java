// Stand-in for the Mobile Ads flag reader: each flag reads as its default.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.AdsFlag;

public class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final ClientSettings flagSource = this;

    public Object read(AdsFlag flag) {
        return flag.defaultValue;
    }
}
