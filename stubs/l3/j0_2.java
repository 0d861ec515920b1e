// Stand-in for the Mobile Ads app-open ad manager: answers a load with a placeholder app-open ad.
package l3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ab;
import com.google.android.gms.internal.ads.za;

import e3.AdRequestSpec;

public class j0_2 {
    public final String adUnitId;
    public za listener;

    public j0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b2(za listener) throws RemoteException {
        this.listener = listener;
    }

    public void Z2(Object request) throws RemoteException {
        AdRequestSpec.answer(() -> listener.a.onAdLoaded(new ab()), () -> listener.a.onAdFailedToLoad("No fill."));
    }
}
