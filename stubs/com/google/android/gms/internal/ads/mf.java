// Stand-in for the Mobile Ads flag holders.
package com.google.android.gms.internal.ads;

public class mf {
    public static final mf a = new mf(), b = new mf(), d = new mf(), j = new mf();
    public Object value = false;

    public Object k() {
        return value;
    }
}
