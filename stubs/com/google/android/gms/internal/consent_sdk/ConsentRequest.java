// Stand-in for the consent SDK's consent request body.
package com.google.android.gms.internal.consent_sdk;

public class ConsentRequest {
    public Object admobAppId, adId, deviceInfo, languageCode, tagForUnderAgeOfConsent, storedInfos, screenInfo, appInfo, sdkInfo, debugParams;
}
