// Stand-in for Play services' TelemetryLoggingOptions: the optional API name.
package com.google.android.gms.common.internal;

public class TelemetryLoggingOptions {
    public static final TelemetryLoggingOptions DEFAULT = new TelemetryLoggingOptions(null);
    public final String api;

    public TelemetryLoggingOptions(String api) {
        this.api = api;
    }
}
