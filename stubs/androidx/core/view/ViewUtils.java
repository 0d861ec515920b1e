// Stand-in for androidx.core's ViewCompat: one animator wrapper per view.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewUtils {
    public static final WeakHashMap<View, ViewAnimation> viewMap = new WeakHashMap<>();

    public static ViewAnimation animate(View view) {
        ViewAnimation a = viewMap.get(view);
        if (a == null) {
            a = new ViewAnimation(view);
            viewMap.put(view, a);
        }
        return a;
    }
}
