// Stand-in for the Mobile Ads media content of a native ad; the placeholder has no video.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class qg {
    public Object e() throws RemoteException {
        return null;
    }
}
