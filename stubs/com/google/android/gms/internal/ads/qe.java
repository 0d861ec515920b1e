// Stand-in for a Mobile Ads report parameter merger: keeps the new value.
package com.google.android.gms.internal.ads;

public class qe {
    public static final qe a = new qe();

    public String a(String current, String value) {
        return value;
    }
}
