// Stand-in for Material's MaterialAttributes/MaterialColors: reads a theme attribute, or the default when the theme lacks it.
package app.theme;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    public static boolean resolveBoolean(Context context, int attr, boolean def) {
        TypedValue v = new TypedValue();
        return context.getTheme().resolveAttribute(attr, v, true) && v.type == TypedValue.TYPE_INT_BOOLEAN ? v.data != 0 : def;
    }

    public static int resolveColor(Context context, int attr, int def) {
        TypedValue v = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, v, true)) {
            return def;
        }
        return v.resourceId != 0 ? context.getColor(v.resourceId) : v.data;
    }
}
