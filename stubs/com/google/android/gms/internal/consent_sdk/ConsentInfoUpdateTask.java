// Stand-in for the consent SDK's info-update task: no network; the status is the stored one (1, not required, when none is stored).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentRequestParameters;

import app.adcallbacks.ConsentUpdateFailureListener;
import app.ads.AdsManager;
import app.ui.BaseActivity;
import app.ui.SetupListener;
import preference.PreferenceManagerHelper;

public class ConsentInfoUpdateTask implements Runnable {
    final AdsManager requester;
    final SetupListener success;
    final ConsentUpdateFailureListener failure;

    public ConsentInfoUpdateTask(AdsManager requester, BaseActivity activity, ConsentRequestParameters parameters, SetupListener success, ConsentUpdateFailureListener failure) {
        this.requester = requester;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        // No request is made and failure is never called, unlike the UMP SDK, which fetches
        // consent info from its server.
        Context app = (Context) requester.activity;
        SharedPreferences prefs = app.getSharedPreferences(PreferenceManagerHelper.getPreferencesName(app), Context.MODE_PRIVATE);
        if (!prefs.contains("consent_status")) {
            prefs.edit().putInt("consent_status", 1).commit();
        }
        success.onConsentInfoUpdateSuccess();
    }
}
