// Stand-in for the consent SDK's info-update task: no network; the status is the stored one (1, not required, when none is stored).
package l0;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.AdsManager;
import app.ui.BaseActivity;
import app.ui.w_2;
import preference.PreferenceManagerHelper;

public class h1_2 implements Runnable {
    final AdsManager requester;
    final w_2 success;
    final c.a_2 failure;

    public h1_2(AdsManager requester, BaseActivity activity, p5.c_2 parameters, w_2 success, c.a_2 failure) {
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
