// Stand-in for the consent SDK's info-update task: no network; the status is the stored one (1, not required, when none is stored).
package l0;

import app.adcallbacks.ConsentUpdateFailureListener;
import android.content.Context;
import android.content.SharedPreferences;

import app.ads.AdsManager;
import app.ui.BaseActivity;
import app.ui.SetupListener;
import preference.PreferenceManagerHelper;

public class h1_2 implements Runnable {
    final AdsManager requester;
    final SetupListener success;
    final ConsentUpdateFailureListener failure;

    public h1_2(AdsManager requester, BaseActivity activity, p5.c_2 parameters, SetupListener success, ConsentUpdateFailureListener failure) {
        this.requester = requester;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        Context app = (Context) requester.activity;
        SharedPreferences prefs = app.getSharedPreferences(PreferenceManagerHelper.getPreferencesName(app), 0);
        if (!prefs.contains("consent_status")) {
            prefs.edit().putInt("consent_status", 1).commit();
        }
        success.onConsentInfoUpdateSuccess();
    }
}
