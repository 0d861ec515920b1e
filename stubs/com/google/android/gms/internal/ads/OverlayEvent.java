// Stand-in for a Mobile Ads overlay event: code and session token.
package com.google.android.gms.internal.ads;

public class OverlayEvent {
    public int code;
    public String sessionToken;
}
