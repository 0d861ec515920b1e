// Stand-in for the Mobile Ads future callback.
package com.google.android.gms.internal.ads;

public interface s01 {
    void D(Throwable th);

    void e(Object result);
}
