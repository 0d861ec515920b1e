// Stand-in for the consent SDK's ConsentInformation: the status lives in the default prefs file.
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.consent_sdk.MainThread;

import java.util.concurrent.Executor;

import app.ads.AdsManager;
import preference.PreferenceManagerHelper;

public class ConsentStatusStore {
    public final Object lock = new Object();
    public boolean ready;
    public final AdsManager consentRequester;
    public final Storage storage;

    public static class Storage {
        public final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    public ConsentStatusStore(Context app) {
        storage = new Storage(app.getSharedPreferences(PreferenceManagerHelper.getPreferencesName(app), Context.MODE_PRIVATE));
        Executor mainThread = MainThread.HANDLER::post;
        consentRequester = new AdsManager(app, null, null, mainThread, null, null, null, null, null);
    }

    /**
     * The answer is derived from the stored status here, whereas the UMP SDK reports whether its
     * last info update found a form.
     */
    public boolean isConsentFormAvailable() {
        int status = storage.preferences.getInt("consent_status", 0);
        return status == 2 || status == 3;
    }
}
