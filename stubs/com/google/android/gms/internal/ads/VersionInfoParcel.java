// Stand-in for a Mobile Ads SDK internal the merged AdsManager roles hold.
package com.google.android.gms.internal.ads;

public class VersionInfoParcel {
}
