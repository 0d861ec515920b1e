// Stand-in for the Mobile Ads RequestConfiguration (-1: tag not set).
package com.google.android.gms.ads;

public class RequestConfiguration {
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
