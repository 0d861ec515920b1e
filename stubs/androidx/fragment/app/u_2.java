// Stand-in for androidx.fragment's FragmentHostCallback; c0 is its fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class u_2 {
    public final l0_2 c0;

    public u_2(Activity activity) {
        this.c0 = new l0_2(activity);
    }
}
