// Stand-in for a Mobile Ads internal listener.
package com.google.android.gms.internal.ads;

public interface InternalEventListener {
    void onEvent(InternalEvent event);
}
