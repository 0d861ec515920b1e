// Stand-in for androidx.core's ViewCompat.onApplyWindowInsets.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public final class ViewInsetsHelper {
    public static WindowInsets dispatchApply(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
