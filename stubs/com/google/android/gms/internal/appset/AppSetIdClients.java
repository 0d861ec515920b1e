// Stand-in for play-services-appset's clients; the fallback keeps a random app set ID in its own prefs file.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class AppSetIdClients {
    public final Fallback fallbackClient;

    public AppSetIdClients(Context context) {
        fallbackClient = new Fallback(context);
    }

    public static class Fallback {
        final Context context;

        Fallback(Context context) {
            this.context = context;
        }

        public Task requestAppSetId() {
            SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
            String id = prefs.getString("app_set_id", null);
            // Kept forever here, unlike play-services-appset, which resets an app-scoped ID unused
            // for 13 months.
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("app_set_id", id).apply();
            }
            Task result = new Task();
            result.setResult(id);
            return result;
        }
    }
}
