/*
 * Exposes a Google Play services client for the client-telemetry API. A static API descriptor,
 * built once when the class loads, pairs a client builder with a client key. Every instance passes
 * that descriptor to GoogleApi. sendTelemetry wraps one TelemetryData record in a task call that
 * requires the CLIENT_TELEMETRY feature and submits it, returning the resulting Task.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.TelemetryFeatures;
import com.google.android.gms.tasks.Task;

import app.api.ApiSettings;
import app.keys.ClientKeyToken;
import app.network.MultiTypeHelper;
import app.ui.BannerAdLoader;

public final class TelemetryClient extends GoogleApi {
    public static final BannerAdLoader API;

    static {
        // Built in the static initializer, so every TelemetryClient shares this one key, builder
        // and API name.
        ClientKeyToken clientKey = new ClientKeyToken(24);
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        API = new BannerAdLoader("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context) {
        super(context, API, TelemetryLoggingOptions.DEFAULT, ApiSettings.DEFAULT);
    }

    public final Task sendTelemetry(TelemetryData record) {
        TaskApiCall builder = new TaskApiCall();
        // Listing CLIENT_TELEMETRY ties this call to that feature, one of the features the
        // connection reports through getApiFeatures.
        builder.features = new Feature[]{TelemetryFeatures.CLIENT_TELEMETRY};
        builder.autoResolveMissing = false;
        // The record reaches the call only through this invoker.
        builder.invoker = new MultiTypeHelper(13, record);
        // The call is rebuilt from the builder's fields; methodKey is never set here, so it keeps
        // TaskApiCall's default.
        return submitCall(2, new TaskApiCall(builder, builder.features, builder.autoResolveMissing, builder.methodKey));
    }
}
