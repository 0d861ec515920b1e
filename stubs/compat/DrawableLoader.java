// Stand-in for androidx.core's ContextCompat.getDrawable.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Always calls Context.getDrawable, unlike ContextCompat, which has a fallback below API 21.
 */
public final class DrawableLoader {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
