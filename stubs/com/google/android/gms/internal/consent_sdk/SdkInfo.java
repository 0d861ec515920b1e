// Stand-in for the consent SDK's sdk info.
package com.google.android.gms.internal.consent_sdk;

public class SdkInfo {
    public String version;
}
