// Stand-in for the consent SDK's device info.
package com.google.android.gms.internal.consent_sdk;

public class DeviceInfo {
    public int osType;
    public Object model, androidApiLevel;
}
