/*
 * Groups attribute resource IDs into static int arrays, one per kind of XML element read: color
 * state list items, fonts, gradients and gradient items. The class is abstract and holds only
 * constants, so it is not instantiated directly.
 */
package app.styleable;

/**
 * Styleable arrays.
 */
public abstract class StyleableIds {
  /**
   * Three framework attributes followed by two app-level attribute IDs.
   */
  public static final int[] colorStateListItemAttrs = new int[]{
    android.R.attr.color,
    android.R.attr.alpha,
    android.R.attr.lStar,
    2130968630,
    2130969227
  };
  /**
   * Holds only app-level attribute IDs, with no framework attributes.
   */
  public static final int[] secondaryAttrs = new int[]{
    2130969119,
    2130969120,
    2130969121,
    2130969122,
    2130969123,
    2130969124,
    2130969125,
  };
  /**
   * Five framework font attributes followed by five app-level attribute IDs.
   */
  public static final int[] fontFamilyFontAttrs = new int[]{
    android.R.attr.font,
    android.R.attr.fontWeight,
    android.R.attr.fontStyle,
    android.R.attr.ttcIndex,
    android.R.attr.fontVariationSettings,
    2130969117,
    2130969126,
    2130969127,
    2130969128,
    2130969872
  };
  public static final int[] gradientColorAttrs = new int[]{
    android.R.attr.startColor,
    android.R.attr.endColor,
    android.R.attr.type,
    android.R.attr.centerX,
    android.R.attr.centerY,
    android.R.attr.gradientRadius,
    android.R.attr.tileMode,
    android.R.attr.centerColor,
    android.R.attr.startX,
    android.R.attr.startY,
    android.R.attr.endX,
    android.R.attr.endY
  };
  /**
   * Colour and offset for a single gradient stop.
   */
  public static final int[] gradientColorItemAttrs = new int[]{
    android.R.attr.color,
    android.R.attr.offset
  };
}
