// Stand-in for androidx.core's DrawableCompat tint calls.
package drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTints {
    public static void setTintList(Drawable d, ColorStateList tint) {
        d.setTintList(tint);
    }

    public static void setTintMode(Drawable d, PorterDuff.Mode mode) {
        d.setTintMode(mode);
    }

    public static void setTint(Drawable d, int color) {
        d.setTint(color);
    }
}
