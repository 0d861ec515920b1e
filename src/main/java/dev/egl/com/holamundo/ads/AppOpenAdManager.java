/*
 * Tracks the current activity and, each time the whole process comes to the foreground, decides
 * whether to show the cached app-open ad over the splash screen. The constructor registers for
 * per-activity callbacks, which keep currentActivity up to date, and for process lifecycle events,
 * whose onStart makes the decision. The static splashMayContinue flag records the outcome: true
 * when no show is attempted, false after one is. appOpenAd, isLoadingAd and loadTime are only read
 * in this class.
 */
package dev.egl.com.holamundo.ads;

import preference.PreferenceManagerHelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.internal.util.client.AdLog;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AppOpenAdImpl;

import dev.egl.com.holamundo.R;
import dev.egl.com.holamundo.ui.SplashActivity;

import java.util.Date;

import app.adcallbacks.ContentCallback;
import app.adcallbacks.LoadCallback;

public class AppOpenAdManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by all instances; null means no ad is cached and isAdAvailable
     * returns false.
     */
    public static AppOpenAdImpl appOpenAd = null;
    public static boolean isLoadingAd = false;
    public static boolean splashMayContinue = false;
    public final String adUnitId;
    public Activity currentActivity;
    public LoadCallback loadCallback;
    /**
     * Epoch milliseconds, compared against new Date().getTime() in isAdAvailable.
     */
    public long loadTime = 0;
    public final MyApplication application;
    public final SharedPreferences prefs;

    public AppOpenAdManager(MyApplication myApplication) {
        this.adUnitId = myApplication.getResources().getString(R.string.appopen_ads_id1);
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        // onStart reads the "anuncios" flag from this preferences file.
        this.prefs = this.application.getSharedPreferences(PreferenceManagerHelper.getPreferencesName(myApplication), Context.MODE_PRIVATE);
        // A process-level observer: onStart fires when the app as a whole becomes visible, not for
        // each activity.
        ProcessLifecycleOwner.instance.registry.addObserver(this);
    }

    // Shows the loaded ad over the splash screen unless ads are disabled, loading or expired.
    @Override
    public final void onStart(LifecycleOwner owner) {
        // A missing "anuncios" entry counts as false, so the ad is allowed.
        boolean adsRemoved = prefs.getBoolean("anuncios", false);

        if (adsRemoved || isLoadingAd || !isAdAvailable()) {
            splashMayContinue = true;
            return;
        }

        // Only a SplashActivity receives the ad. A null or other current activity just sets
        // splashMayContinue to true.
        if (currentActivity instanceof SplashActivity) {
            ContentCallback callback = new ContentCallback(1, this);
            // The callback is attached before show, so it is in place for any full-screen events
            // from this presentation.
            appOpenAd.presentationCallback.fullScreenContentCallback = callback;
            try {
                appOpenAd.remoteAd.show(new ObjectWrapper(currentActivity), appOpenAd.presentationCallback);
            } catch (RemoteException e) {
                // The failure is only logged, and splashMayContinue is still set to false
                // afterwards.
                AdLog.logRemoteError("#007 Could not call remote method.", e);
            }
            splashMayContinue = false;
        } else {
            splashMayContinue = true;
        }
    }

    // A loaded ad is usable for four hours.
    public final boolean isAdAvailable() {
        // Example: with loadTime = 0, the ad counts as available up to 14,399,999 ms and expires
        // at 14,400,000 ms.
        return appOpenAd != null && (new Date().getTime() - loadTime < 14400000);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared on any activity's destroy, even one that is not current. A later onStart then
        // sees null and skips the ad.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Both started and resumed activities become current, so the field follows whichever
        // activity most recently reached either state.
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
