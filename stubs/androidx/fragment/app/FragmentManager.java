// Stand-in for androidx.fragment's FragmentManager, over the framework one of the activity.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManager {
    public final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }
}
