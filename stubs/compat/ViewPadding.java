// Stand-in for androidx.core's ViewCompat relative padding calls.
package compat;

import android.view.View;

/**
 * Calls the View methods directly, unlike ViewCompat, which uses left and right padding below API
 * 17.
 */
public final class ViewPadding {
    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
