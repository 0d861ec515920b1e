// Stand-in for the consent SDK's form loader: a form exists while consent is required or obtained (status 2 or 3).
package com.google.android.gms.internal.consent_sdk;

import java.util.function.Supplier;

import app.common.ConsentStatusStore;
import interstitial.InterstitialAdController;

public class ConsentFormLoader {
    public final LazyProvider formComponentBuilder;
    public final Supplier<ConsentFormData> formData;

    public ConsentFormLoader(ConsentSdkComponent component) {
        InterstitialAdController formHolder = new InterstitialAdController(null);
        formHolder.owner = component;
        formComponentBuilder = new LazyProvider(formHolder);
        formData = () -> ((ConsentStatusStore) component.consentInformation.get()).isConsentFormAvailable() ? new ConsentFormData(component) : null;
    }
}
