// Stand-in for Play services' BaseGmsClient.BaseConnectionCallbacks.
package com.google.android.gms.common.internal;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
