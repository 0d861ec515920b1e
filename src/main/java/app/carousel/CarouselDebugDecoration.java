/*
 * Draws a vertical debug line over a RecyclerView for each entry in the keylines list, after the
 * items themselves are drawn. Each draw pass resets the paint's stroke width from a dimension
 * resource. It also sets the colour by blending magenta toward blue with a zero fraction. Each
 * line runs at x = 0, from the layout manager's top padding down to its height minus its bottom
 * padding.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import dev.egl.com.holamundo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends ItemDecoration {

  @NonNull
  public final Paint paint;

  @NonNull
  public List<KeylineMarker> keylines = Collections
      .unmodifiableList(new ArrayList<>());

  public CarouselDebugDecoration() {
    paint = new Paint();
    paint.setStrokeWidth(5.0f);
    paint.setColor(Color.MAGENTA);
  }

  @Override
  public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent) {
    // Replaces the 5-pixel width set in the constructor with the resource dimension on every draw
    // pass.
    paint.setStrokeWidth(
        parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
    for (KeylineMarker keyline : keylines) {
      // Blend magenta towards blue by a fraction of zero.
      float inverseRatio = 1.0f - 0F;
      float alpha = Color.alpha(Color.MAGENTA) * inverseRatio + Color.alpha(Color.BLUE) * 0F;
      float red = Color.red(Color.MAGENTA) * inverseRatio + Color.red(Color.BLUE) * 0F;
      float green = Color.green(Color.MAGENTA) * inverseRatio + Color.green(Color.BLUE) * 0F;
      float blue = Color.blue(Color.MAGENTA) * inverseRatio + Color.blue(Color.BLUE) * 0F;
      // With a fraction of 0 each channel keeps magenta's value, e.g. red = 255 * 1 + 0 * 0 = 255,
      // so the paint stays magenta.
      paint.setColor(
          Color.argb((int) alpha, (int) red, (int) green, (int) blue)
      );
      // The parent's layout manager must be a CarouselLayoutManager; any other type makes these
      // casts throw ClassCastException.
      canvas.drawLine(
          0F,
          ((CarouselLayoutManager) parent.getLayoutManager()).getPaddingTop(),
          0F,
          ((CarouselLayoutManager) parent.getLayoutManager()).height - ((CarouselLayoutManager) parent
              .getLayoutManager()).getPaddingBottom(),
          paint);
    }
  }
}
