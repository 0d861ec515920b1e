/*
 * Binds to the Play services client-telemetry service and adapts its binder for use in this
 * process. createServiceInterface returns an existing local TelemetryServiceProxy when the binder
 * already carries one, and otherwise wraps the binder in a new proxy. The other overrides give the
 * service descriptor, the start action, the minimum service APK version, the reported features and
 * the request extras. The extras are built from the logging options stored at construction.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.service.TelemetryFeatures;

import app.calls.ConnectedListener;

/**
 * The descriptor string must match across createServiceInterface, getServiceDescriptor and
 * TelemetryServiceProxy.
 */
public final class TelemetryServiceConnection extends GmsClient {
    /**
     * Kept for getServiceRequestExtras, which reads its api name each time extras are built.
     */
    public final TelemetryLoggingOptions options;

    public TelemetryServiceConnection(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions telemetryOptions, ConnectedListener connectedListener, OnConnectionFailedListener failureListener) {
        super(context, looper, 270, clientSettings, connectedListener, failureListener);
        this.options = telemetryOptions;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder produces no interface at all rather than a proxy around null.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder lives in this process. For a
        // remote binder it returns null, so a new proxy is created below.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof TelemetryServiceProxy) {
            return localInterface;
        }
        return new TelemetryServiceProxy(binder);
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    // Passes the configured API name, if any, along with the service request.
    @Override
    public final Bundle getServiceRequestExtras() {
        Bundle bundle = new Bundle();
        String api = options.api;
        // With a null api name the bundle goes out empty.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay equal to the string queried in createServiceInterface and the one passed by
        // TelemetryServiceProxy.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }

    @Override
    public final Feature[] getApiFeatures() {
        // Reports the whole telemetry feature set, not only the CLIENT_TELEMETRY feature that
        // TelemetryClient requires.
        return TelemetryFeatures.ALL_FEATURES;
    }
}
