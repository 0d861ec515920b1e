// Stand-in for androidx.core's ViewCompat.isLaidOut.
package androidx.core.view;

import android.view.View;

public final class ViewLayoutChecks {
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
