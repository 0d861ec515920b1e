// Stand-in for the Mobile Ads NativeAd: a placeholder whose headline is its ad unit id; it is its own remote delegate.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public class dn {
    public final dn a = this;
    public final Image c = null;
    public final String headline;
    public boolean destroyed;

    public static class Image {
        public Drawable b;
    }

    public dn(String headline) {
        this.headline = headline;
    }

    public void u() throws RemoteException {
        destroyed = true;
    }

    public String t() throws RemoteException {
        return headline;
    }

    public qg i() throws RemoteException {
        return new qg();
    }

    public String m() throws RemoteException {
        return null;
    }

    public String s() throws RemoteException {
        return null;
    }

    public String I() throws RemoteException {
        return null;
    }

    public String B() throws RemoteException {
        return null;
    }

    public String l() throws RemoteException {
        return null;
    }

    public double a() throws RemoteException {
        return -1.0D;
    }
}
