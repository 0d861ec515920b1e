// Stand-in for the Mobile Ads AdLoader.Builder delegate: keeps the listeners and options.
package l3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.lg;

public class f0_2 {
    public final String adUnitId;
    public di nativeListener;
    public lg options;
    public z2_2 adListener;

    public f0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void m2(di listener) throws RemoteException {
        nativeListener = listener;
    }

    public void e2(lg options) throws RemoteException {
        this.options = options;
    }

    public void v3(z2_2 listener) throws RemoteException {
        adListener = listener;
    }
}
