// Stand-in for the consent SDK's form data.
package com.google.android.gms.internal.consent_sdk;

public class ConsentFormData {
    public final ConsentSdkComponent component;

    public ConsentFormData(ConsentSdkComponent component) {
        this.component = component;
    }
}
