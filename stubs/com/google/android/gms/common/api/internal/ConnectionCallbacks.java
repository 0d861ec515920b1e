// Stand-in for the Play services client's connection-callbacks handler.
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
