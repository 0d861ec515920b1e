// Stand-in for Play services' client builder of the telemetry API.
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import app.calls.ConnectedListener;
import app.calls.FailureListener;
import app.client.ClientConfig;
import app.client.TelemetryOptions;

public class TelemetryClientBuilder {
    public TelemetryClientBuilder(int kind) {
    }

    public TelemetryServiceConnection buildClient(Context context, Looper looper, ClientConfig config, TelemetryOptions options, ConnectedListener connected, FailureListener failed) {
        return new TelemetryServiceConnection(context, looper, config, options, connected, failed);
    }
}
