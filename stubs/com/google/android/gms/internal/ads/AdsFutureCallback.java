// Stand-in for the Mobile Ads future callback.
package com.google.android.gms.internal.ads;

public interface AdsFutureCallback {
    void onFailure(Throwable th);

    void onSuccess(Object result);
}
