// Stand-in for Play services' TelemetryLoggingOptions: the optional API name.
package app.client;

public class TelemetryOptions {
    public static final TelemetryOptions DEFAULT = new TelemetryOptions(null);
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
