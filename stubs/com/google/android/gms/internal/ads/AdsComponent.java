// Stand-in for the Mobile Ads ads component.
package com.google.android.gms.internal.ads;

public class AdsComponent {
    public Object getEngineConfig() {
        return null;
    }
}
