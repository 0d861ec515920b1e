// Stand-in for androidx ProcessLifecycleOwner (its own registry): observers get onStart when the app's first activity starts.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final ProcessLifecycleOwner registry = this;
    final List<DefaultLifecycleObserver> observers = new ArrayList<>();
    Application application;
    int started;

    /**
     * An observer added while an activity is already started gets no catch-up onStart, and
     * onCreate, onResume, onPause, onStop and onDestroy are never called, unlike androidx.
     */
    public void addObserver(DefaultLifecycleObserver observer) {
        Application current = ActivityThread.currentApplication();
        if (current != application) {
            observers.clear();
            started = 0;
            application = current;
            current.registerActivityLifecycleCallbacks(this);
        }
        observers.add(observer);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                observer.onStart(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
