// Stand-in for androidx.fragment's FragmentManager, over the framework one of the activity.
package androidx.fragment.app;

import android.app.Activity;

public class l0_2 {
    public final Activity activity;

    public l0_2(Activity activity) {
        this.activity = activity;
    }
}
