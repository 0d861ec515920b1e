// Stand-in for AppCompat's TooltipCompat.
package viewutils;

import android.view.View;

/**
 * Calls the API 26 View method directly, unlike TooltipCompat, which also handles older API
 * levels.
 */
public final class ViewUtils {
    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
