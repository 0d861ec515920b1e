// Stand-in for a Mobile Ads overlay event: code and session token.
package com.google.android.gms.internal.ads;

public class av0 {
    public int a;
    public String b;
}
