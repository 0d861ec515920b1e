// Stand-in for androidx.core's ViewCompat relative padding calls.
package compat;

import android.view.View;

public final class ViewPadding {
    public static int getPaddingStart(View v) {
        return v.getPaddingStart();
    }

    public static int getPaddingEnd(View v) {
        return v.getPaddingEnd();
    }

    public static void setPaddingRelative(View v, int start, int top, int end, int bottom) {
        v.setPaddingRelative(start, top, end, bottom);
    }
}
