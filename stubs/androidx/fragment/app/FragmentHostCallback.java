// Stand-in for androidx.fragment's FragmentHostCallback, holding its fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHostCallback {
    public final FragmentManager fragmentManager;

    public FragmentHostCallback(Activity activity) {
        this.fragmentManager = new FragmentManager(activity);
    }
}
