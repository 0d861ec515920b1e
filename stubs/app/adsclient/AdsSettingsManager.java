// Stand-in for the Mobile Ads settings manager: initialisation completes at once and reports ready.
package app.adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.AdapterCreator;

import java.util.ArrayList;
import java.util.List;

import app.adcallbacks.InitListener;

public class AdsSettingsManager {
    static final AdsSettingsManager instance = new AdsSettingsManager();
    public final Object lock = new Object();
    public final Object serviceLock = new Object();
    public boolean initializing, initialized;
    public final List<InitListener> listeners = new ArrayList<>();
    public final RequestConfiguration requestConfiguration = new RequestConfiguration();
    public AdsSettingsManager service;
    InitStatusListener statusListener;

    public static AdsSettingsManager getInstance() {
        return instance;
    }

    public String getInitializationStatus() {
        return initialized ? "READY" : "NOT_READY";
    }

    /**
     * Points at itself rather than at a remote ads service.
     */
    public void connect(Context context) throws RemoteException {
        service = this;
    }

    public void setStatusListener(InitStatusListener listener) throws RemoteException {
        statusListener = listener;
    }

    public void setAdapterFactory(AdapterCreator factory) throws RemoteException {
    }

    public void setRequestConfiguration(ConfigurationParcel configuration) throws RemoteException {
    }

    /**
     * Reports ready at once on the calling thread; Mobile Ads initialisation finishes
     * asynchronously.
     */
    public void initialize(Context context) {
        statusListener.onInitialized();
    }
}
