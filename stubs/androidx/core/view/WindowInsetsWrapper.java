// Stand-in for androidx.core's WindowInsetsCompat: wraps the platform insets.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsWrapper {
    public final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * The view is ignored and null insets are not refused, whereas androidx rejects null and reads
     * an attached view's root insets.
     */
    public static WindowInsetsWrapper fromWindowInsets(View view, WindowInsets insets) {
        return new WindowInsetsWrapper(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public int getTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return insets.getSystemWindowInsetBottom();
    }
}
