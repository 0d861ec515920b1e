// Stand-in for the Mobile Ads NativeAd: a placeholder whose headline is its ad unit id; it is its own remote delegate.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public class NativeAdImpl {
    public final NativeAdImpl remoteAd = this;
    public final Image icon = null;
    public final String headline;
    public boolean destroyed;

    public static class Image {
        public Drawable drawable;
    }

    public NativeAdImpl(String headline) {
        this.headline = headline;
    }

    public void destroy() throws RemoteException {
        destroyed = true;
    }

    public String getHeadline() throws RemoteException {
        return headline;
    }

    public RemoteMediaContent getMediaContent() throws RemoteException {
        return new RemoteMediaContent();
    }

    public String getBody() throws RemoteException {
        return null;
    }

    public String getCallToAction() throws RemoteException {
        return null;
    }

    public String getPrice() throws RemoteException {
        return null;
    }

    public String getStore() throws RemoteException {
        return null;
    }

    public String getAdvertiser() throws RemoteException {
        return null;
    }

    public double getStarRating() throws RemoteException {
        return -1.0D;
    }
}
