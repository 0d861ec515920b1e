// Stand-in for the Mobile Ads background ad load (kind 4: app-open, kind 9: query info).
package j;

import android.content.Context;

import com.google.android.gms.internal.ads.vn;
import com.google.android.gms.internal.ads.za;

import app.adcallbacks.LoadCallback;
import e3.AdKind;
import e3.AdRequestSpec;
import interstitial.InterstitialAdController;
import l3.j0_2;

public class DeferredTask implements Runnable {
    final Context context;
    final Object format;
    final AdRequestSpec request;
    final Object callback;
    final int kind;

    public DeferredTask(Context context, Object format, AdRequestSpec request, Object callback, int kind, int unused) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind == 4) {
                j0_2 manager = new j0_2((String) format);
                manager.b2(new za((LoadCallback) callback, (String) format));
                manager.Z2(request.internalRequest);
            } else {
                new vn(context, (AdKind) format, request.internalRequest, 0).j((InterstitialAdController) callback);
            }
        } catch (android.os.RemoteException e) {
            n3.AdLog.logRemoteError("#007 Could not call remote method.", e);
        }
    }
}
