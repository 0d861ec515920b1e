/*
 * Application class that installs multidex support in attachBaseContext. In onCreate it starts
 * Mobile Ads initialization once and creates the static AppOpenAdManager. A lock-guarded flag in
 * AdsSettingsManager picks the single caller that connects to the ads service and sets its status
 * listener, adapter factory and request configuration. That caller then initializes on a dedicated
 * background executor, on a shared background executor, or on the calling thread, depending on two
 * pairs of flags.
 */
package dev.egl.com.holamundo.ads;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.ClientSettings;
import com.google.android.gms.ads.internal.util.client.AdLog;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientFlag;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsExecutors;

import java.io.File;

import app.adsclient.AdsSettingsManager;
import app.adsclient.ConfigurationParcel;
import app.adsclient.InitStatusListener;
import app.adsclient.InitTask;

import app.adcallbacks.InitListener;

import app.io.MultiDexSupport;

public class MyApplication extends Application {
    /**
     * Static, so it can be reached without an Application reference; set at the end of onCreate.
     */
    public static AppOpenAdManager appOpenAdManager;

    public final void initMultiDex(Context context) {
        // The base context must be attached first, because getApplicationInfo below goes through
        // it.
        super.attachBaseContext(context);
        Log.i("MultiDex", "Installing application");
        String message;
        // When the VM already supports multidex, nothing is installed and only the message is
        // logged.
        if (MultiDexSupport.vmHasMultidex) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDexSupport.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any other failure is rethrown unchecked with the cause's message, so
                // attachBaseContext does not complete normally.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }

    @Override
    public final void attachBaseContext(Context context) {
        // initMultiDex also makes the super.attachBaseContext call, so it is not repeated here.
        initMultiDex(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        InitListener listener = new InitListener();
        AdsSettingsManager settings = AdsSettingsManager.getInstance();
        boolean startInitialization = false;
        // Under the lock, exactly one caller is chosen to start initialization. Later callers
        // queue their listener, or get the initialization status if initialization has finished, in which
        // case the listener is not stored.
        synchronized (settings.lock) {
            if (settings.initializing) {
                settings.listeners.add(listener);
            } else if (settings.initialized) {
                // The returned status is not used here.
                settings.getInitializationStatus();
            } else {
                settings.initializing = true;
                settings.listeners.add(listener);
                startInitialization = true;
            }
        }
        // The service setup runs only for the first caller, after the listener lock is released.
        if (startInitialization) {
            synchronized (settings.serviceLock) {
                try {
                    // connect must come first, because the calls below go through
                    // settings.service. A RemoteException from any of them skips the rest of this
                    // block, but AdsFlags.initialize and the initialization branch below still
                    // run.
                    settings.connect(this);
                    settings.service.setStatusListener(new InitStatusListener(settings));
                    settings.service.setAdapterFactory(new AdapterCreator());
                    RequestConfiguration config = settings.requestConfiguration;
                    // The parcel is sent unless both tags equal -1. For example, tags -1 and 0
                    // send it, while -1 and -1 skip it.
                    if (!(config.tagForChildDirectedTreatment == -1 && config.tagForUnderAgeOfConsent == -1)) {
                        try {
                            settings.service.setRequestConfiguration(new ConfigurationParcel(config));
                        } catch (RemoteException e) {
                            AdLog.logError("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdLog.logException("MobileAdsSettingManager initialization failed", e);
                }
                // Runs before the flag reads below, whether or not the service setup succeeded.
                AdsFlags.initialize(this);
                // The dedicated background executor needs both its client flag and the settings
                // flag. The shared executor needs a second client flag and the same settings flag.
                // Otherwise initialization runs synchronously on this thread.
                if ((Boolean) ClientFlag.INIT_ON_BACKGROUND.get() && (Boolean) ClientSettings.instance.flagSource.read(AdsFlags.BACKGROUND_INIT_ENABLED)) {
                    AdLog.logInfo("Initializing on bg thread");
                    // InitTask gets 0 here and 1 for the shared executor; otherwise the two
                    // background paths pass the same arguments.
                    AdsExecutors.INIT_BACKGROUND.execute(new InitTask(settings, this, 0));
                } else if ((Boolean) ClientFlag.INIT_ON_SHARED_BACKGROUND.get() && (Boolean) ClientSettings.instance.flagSource.read(AdsFlags.BACKGROUND_INIT_ENABLED)) {
                    AdsExecutors.SHARED_BACKGROUND.execute(new InitTask(settings, this, 1));
                } else {
                    AdLog.logInfo("Initializing on calling thread");
                    settings.initialize(this);
                }
            }
        }

        // Runs on every onCreate, whichever initialization branch was taken or skipped.
        MobileAds.a();
        // Created last, after ads initialization has been started or queued. Its constructor
        // registers this application's activity callbacks and the process lifecycle observer.
        appOpenAdManager = new AppOpenAdManager(this);
    }
}
