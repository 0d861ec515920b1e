// Stand-in for Play services' OnConnectionFailedListener.
package com.google.android.gms.common.api.internal;

public interface OnConnectionFailedListener {
    void onConnectionFailed();
}
