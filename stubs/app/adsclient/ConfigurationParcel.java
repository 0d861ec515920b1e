// Stand-in for the Mobile Ads request configuration parcel.
package app.adsclient;

import com.google.android.gms.ads.RequestConfiguration;

public class ConfigurationParcel {
    public final RequestConfiguration options;

    public ConfigurationParcel(RequestConfiguration options) {
        this.options = options;
    }
}
