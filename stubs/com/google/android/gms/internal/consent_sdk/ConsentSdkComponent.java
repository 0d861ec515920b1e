// Stand-in for the consent SDK's component for one app: its consent information and its form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import app.common.ConsentStatusStore;

public class ConsentSdkComponent {
    static ConsentSdkComponent instance;
    public final Context app;
    public final LazyProvider consentInformation;
    public final LazyProvider formLoader;

    ConsentSdkComponent(Context app) {
        this.app = app;
        consentInformation = new LazyProvider(new ConsentStatusStore(app));
        formLoader = new LazyProvider(new ConsentFormLoader(this));
    }

    public static ConsentSdkComponent getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new ConsentSdkComponent(app);
        }
        return instance;
    }
}
