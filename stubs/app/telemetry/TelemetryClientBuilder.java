// Stand-in for Play services' client builder of the telemetry API.
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import app.calls.ConnectedListener;

public class TelemetryClientBuilder {
    public TelemetryClientBuilder(int kind) {
    }

    public TelemetryServiceConnection buildClient(Context context, Looper looper, ClientSettings config, TelemetryLoggingOptions options, ConnectedListener connected, OnConnectionFailedListener failed) {
        return new TelemetryServiceConnection(context, looper, config, options, connected, failed);
    }
}
