// Stand-in for the consent SDK's ConsentRequestParameters and its builder.
package com.google.android.ump;

public class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters() {
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
