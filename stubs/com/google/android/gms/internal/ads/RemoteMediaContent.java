// Stand-in for the Mobile Ads media content of a native ad; the placeholder has no video.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class RemoteMediaContent {
    public Object getVideoController() throws RemoteException {
        return null;
    }
}
