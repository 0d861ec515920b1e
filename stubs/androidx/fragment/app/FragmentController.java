// Stand-in for androidx.fragment's FragmentController, holding the host.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentController {
    public final Object i;

    public FragmentController(Activity activity) {
        this.i = new u_2(activity);
    }
}
