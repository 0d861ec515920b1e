// Stand-in for Play services' GoogleApi: builds the API's service client, connects it and runs queued calls once connected.
package app.api;

import android.content.Context;

import app.calls.ApiCall;
import app.calls.ConnectedListener;
import app.calls.FailureListener;
import app.client.ClientConfig;
import app.client.ServiceClient;
import app.client.TelemetryOptions;
import app.tasks.AsyncResult;
import app.ui.BannerAdLoader;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiClient implements ConnectedListener, FailureListener {
    public final Context context;
    public final BannerAdLoader api;
    public final TelemetryOptions options;
    public ServiceClient client;
    public final LinkedHashMap<AsyncResult, ApiCall> pending = new LinkedHashMap<>();

    public ApiClient(Context context, BannerAdLoader api, TelemetryOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    /** Queues the call and returns its pending result; the method kind (2 = best-effort write) only labels it. */
    public AsyncResult submitCall(int method, ApiCall call) {
        AsyncResult result = new AsyncResult();
        pending.put(result, call);
        if (client == null) {
            client = api.clientBuilder.buildClient(context, context.getMainLooper(), new ClientConfig(), options, this, this);
            if (!client.connect()) {
                onConnectionFailed();
            }
        } else if (client.service != null) {
            onConnected();
        }
        return result;
    }

    @Override
    public void onConnected() {
        List<?> offered = Arrays.asList(client.getApiFeatures());
        for (Map.Entry<AsyncResult, ApiCall> e : pending.entrySet()) {
            ApiCall call = e.getValue();
            try {
                if (!offered.containsAll(Arrays.asList(call.features))) {
                    throw new UnsupportedOperationException("Missing API feature");
                }
                call.builder.invoker.invoke(client, e.getKey());
            } catch (Exception ex) {
                e.getKey().setException(ex);
            }
        }
        pending.clear();
    }

    @Override
    public void onConnectionFailed() {
        for (AsyncResult r : pending.keySet()) {
            r.setException(new IllegalStateException("Service unavailable"));
        }
        pending.clear();
        client = null;
    }
}
