// Stand-in for the Mobile Ads request data.
package com.google.android.gms.ads.internal.client;

public class AdRequestData {
}
