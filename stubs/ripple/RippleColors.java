// Stand-in for Material's RippleUtils: a ripple color list that is never null.
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RippleColors {
    public static ColorStateList sanitize(ColorStateList colors) {
        return colors != null ? colors : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
