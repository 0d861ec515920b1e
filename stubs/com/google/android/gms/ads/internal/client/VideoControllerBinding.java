// Stand-in for the Mobile Ads remote video controller.
package com.google.android.gms.ads.internal.client;

public class VideoControllerBinding {
}
