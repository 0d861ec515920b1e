// Stand-in for the Mobile Ads request configuration parcel.
package app.adsclient;

import app.adconfig.RequestOptions;

public class ConfigurationParcel {
    public final RequestOptions options;

    public ConfigurationParcel(RequestOptions options) {
        this.options = options;
    }
}
