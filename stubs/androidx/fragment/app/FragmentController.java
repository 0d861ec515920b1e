// Stand-in for androidx.fragment's FragmentController, holding the host.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentController {
    public final Object host;

    public FragmentController(Activity activity) {
        this.host = new FragmentHostCallback(activity);
    }
}
