// Stand-in for Material's MaterialColors.getColor(View, int): a color attribute of the view's theme.
package color;

import android.view.View;

import app.theme.ThemeAttributes;

public final class ThemeColors {
    public static int resolve(View view, int attr) {
        return ThemeAttributes.resolveColor(view.getContext(), attr, 0);
    }
}
