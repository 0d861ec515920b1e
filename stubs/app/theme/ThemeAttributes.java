// Stand-in for Material's MaterialAttributes/MaterialColors: reads a theme attribute, or the default when the theme lacks it.
package app.theme;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
    }

    public static int resolveColor(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultValue;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
