/*
 * Wraps a remote binder as the client-telemetry service proxy, using the interface descriptor that
 * TelemetryServiceConnection checks for.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class TelemetryServiceProxy extends BaseProxy {
    public TelemetryServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
