// Stand-in for androidx DefaultLifecycleObserver.
package androidx.lifecycle;

/**
 * There are no default bodies, so implementers must write all six, unlike androidx, whose methods
 * default to doing nothing.
 */
public interface DefaultLifecycleObserver {
    void onCreate(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);
}
