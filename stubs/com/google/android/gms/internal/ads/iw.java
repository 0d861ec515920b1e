// Stand-in for the Mobile Ads root component.
package com.google.android.gms.internal.ads;

public class iw extends rv {
    public ve1 J;
    public Object g, g0, h, z, e, A, E;
}
