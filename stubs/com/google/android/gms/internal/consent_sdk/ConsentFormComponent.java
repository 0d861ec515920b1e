// Stand-in for the consent SDK's form sub-component.
package com.google.android.gms.internal.consent_sdk;

import app.common.ConsentDialog;

public class ConsentFormComponent {
    public final Object consentForm;

    public ConsentFormComponent(ConsentSdkComponent component, ConsentFormData form) {
        consentForm = new LazyProvider(new ConsentDialog(component, form));
    }
}
