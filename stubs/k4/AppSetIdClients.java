// Stand-in for play-services-appset's clients; the fallback keeps a random app set ID in its own prefs file.
package k4;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.tasks.AsyncResult;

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

        public AsyncResult requestAppSetId() {
            SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", 0);
            String id = prefs.getString("app_set_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("app_set_id", id).apply();
            }
            AsyncResult result = new AsyncResult();
            result.setResult(id);
            return result;
        }
    }
}
