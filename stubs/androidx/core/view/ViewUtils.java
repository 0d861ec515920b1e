// Stand-in for androidx.core's ViewCompat: one animator wrapper per view.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewUtils {
    public static final WeakHashMap<View, ViewAnimation> viewMap = new WeakHashMap<>();

    public static ViewAnimation animate(View view) {
        ViewAnimation animation = viewMap.get(view);
        if (animation == null) {
            animation = new ViewAnimation(view);
            viewMap.put(view, animation);
        }
        return animation;
    }
}
