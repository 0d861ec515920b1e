// Stand-in for the consent SDK's screen inset.
package com.google.android.gms.internal.consent_sdk;

public class ScreenInset {
    public Integer top, left, right, bottom;
}
