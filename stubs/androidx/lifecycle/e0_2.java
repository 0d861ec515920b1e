// Stand-in for androidx ProcessLifecycleOwner (m is its registry): observers get g (onStart) when the app's first activity starts.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class e0_2 implements r_2, Application.ActivityLifecycleCallbacks {
    public static final e0_2 p = new e0_2();
    public final e0_2 m = this;
    final List<d_2> observers = new ArrayList<>();
    Application application;
    int started;

    public void c(d_2 observer) {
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
            for (d_2 observer : new ArrayList<>(observers)) {
                observer.g(this);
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
