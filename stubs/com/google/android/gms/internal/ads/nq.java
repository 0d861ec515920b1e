// Stand-in for the consent SDK's consent request body.
package com.google.android.gms.internal.ads;

public class nq {
    public Object h, i, j, k, l, m, n, o, p, q;
}
