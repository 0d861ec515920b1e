// Stand-in for Play services' GoogleApi: builds the API's service client, connects it and runs queued calls once connected.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiSettings;
import app.calls.ConnectedListener;
import app.ui.BannerAdLoader;

public class GoogleApi implements ConnectedListener, OnConnectionFailedListener {
    public final Context context;
    public final BannerAdLoader api;
    public final TelemetryLoggingOptions options;
    public GmsClient client;
    public final LinkedHashMap<Task, TaskApiCall> pending = new LinkedHashMap<>();

    public GoogleApi(Context context, BannerAdLoader api, TelemetryLoggingOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    /** Queues the call and returns its pending result; the method kind (2 = best-effort write) only labels it. */
    public Task submitCall(int method, TaskApiCall call) {
        Task result = new Task();
        pending.put(result, call);
        if (client == null) {
            client = api.clientBuilder.buildClient(context, context.getMainLooper(), new ClientSettings(), options, this, this);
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
        for (Map.Entry<Task, TaskApiCall> entry : pending.entrySet()) {
            TaskApiCall call = entry.getValue();
            try {
                if (!offered.containsAll(Arrays.asList(call.features))) {
                    // Play services fails such calls with UnsupportedApiCallException, a subclass
                    // of UnsupportedOperationException that names the missing feature.
                    throw new UnsupportedOperationException("Missing API feature");
                }
                call.builder.invoker.invoke(client, entry.getKey());
            } catch (Exception e) {
                entry.getKey().setException(e);
            }
        }
        pending.clear();
    }

    @Override
    public void onConnectionFailed() {
        for (Task result : pending.keySet()) {
            // Play services fails pending calls with an ApiException carrying the connection
            // status, not an IllegalStateException.
            result.setException(new IllegalStateException("Service unavailable"));
        }
        pending.clear();
        client = null;
    }
}
