// Stand-in for androidx.core's DrawableCompat tint calls.
package drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Calls Drawable directly, unlike DrawableCompat, which has a fallback below API 21.
 */
public final class DrawableTints {
    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
