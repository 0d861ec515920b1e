// Stand-in for Material's MaterialShapeDrawableState: the stroke settings.
package shape;

import android.content.res.ColorStateList;

public class ShapedDrawableState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
