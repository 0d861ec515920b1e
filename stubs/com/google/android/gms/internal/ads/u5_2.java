// Stand-in for a Mobile Ads internal listener.
package com.google.android.gms.internal.ads;

public interface u5_2 {
    void e(w5_2 event);
}
