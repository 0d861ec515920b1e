// Stand-in for Play services' ConnectionCallbacks.
package com.google.android.gms.common.internal;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
