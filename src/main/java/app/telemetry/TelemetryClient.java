package app.telemetry;

import android.content.Context;

import app.api.ApiClient;
import app.api.ApiSettings;
import app.calls.ApiCall;
import app.client.TelemetryOptions;
import app.client.TelemetryRecord;
import app.feature.ApiFeature;
import app.keys.ClientKeyToken;
import app.network.MultiTypeHelper;
import app.support.ActionBarHelper;
import app.tasks.AsyncResult;
import app.ui.BannerAdLoader;

public final class TelemetryClient extends ApiClient {
    public static final BannerAdLoader API;

    static {
        ClientKeyToken clientKey = new ClientKeyToken(24);
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        API = new BannerAdLoader("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context) {
        super(context, API, TelemetryOptions.DEFAULT, ApiSettings.DEFAULT);
    }

    /**
     * Sends a single telemetry record and returns the pending result.
     */
    public final AsyncResult sendTelemetry(TelemetryRecord record) {
        ApiCall builder = new ApiCall();
        // Only this feature is declared for the call.
        builder.features = new ApiFeature[]{ActionBarHelper.telemetryFeature};
        builder.autoResolveMissing = false;
        // The record travels with the invoker.
        builder.invoker = new MultiTypeHelper(13, record);
        // The call is rebuilt from the builder's fields; methodKey is never set here, so it keeps
        // ApiCall's default.
        return submitCall(2, new ApiCall(builder, builder.features, builder.autoResolveMissing, builder.methodKey));
    }
}
