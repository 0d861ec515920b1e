// Stand-in for Material's MaterialShapeDrawable: a rounded rectangle filled with its tint and stroked per state.
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ShapedDrawable extends Drawable implements ShapeHolder {
    public final ShapedDrawableState state = new ShapedDrawableState();
    public final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ShapeAppearance appearance;
    public ColorStateList tint;
    public int shadowElevation;

    public ShapedDrawable(ShapeAppearance appearance) {
        this.appearance = appearance;
        stroke.setStyle(Paint.Style.STROKE);
    }

    /** This stand-in draws no elevation overlay. */
    public void initElevationOverlay(Context context) {
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearance appearance) {
        this.appearance = appearance;
        invalidateSelf();
    }

    public void setShadowElevation(int elevation) {
        shadowElevation = elevation;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        onStateChange(getState());
    }

    @Override
    public boolean isStateful() {
        // Always true here, unlike Material, which reports stateful only when one of its color
        // lists is stateful.
        return true;
    }

    @Override
    public boolean onStateChange(int[] drawableState) {
        int oldFill = fill.getColor();
        int oldStroke = stroke.getColor();
        fill.setColor(tint == null ? 0 : tint.getColorForState(drawableState, tint.getDefaultColor()));
        stroke.setColor(state.strokeColor == null ? 0 : state.strokeColor.getColorForState(drawableState, state.strokeColor.getDefaultColor()));
        invalidateSelf();
        return oldFill != fill.getColor() || oldStroke != stroke.getColor();
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        float radius = appearance == null ? 0 : appearance.cornerRadius;
        canvas.drawRoundRect(bounds, radius, radius, fill);
        if (state.strokeWidth > 0) {
            stroke.setStrokeWidth(state.strokeWidth);
            canvas.drawRoundRect(bounds, radius, radius, stroke);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the fill takes the alpha, unlike Material, which applies it to the stroke as well.
        fill.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        fill.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
