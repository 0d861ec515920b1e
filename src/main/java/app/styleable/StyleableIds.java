package app.styleable;

/**
 * Styleable arrays.
 */
public abstract class StyleableIds {
  /**
   * obtainStyledAttributes needs each array in ascending order, and TypedArray indices follow this
   * position, so reordering shifts every index.
   */
  public static final int[] primaryAttrs = new int[]{
    16843173,
    16843551,
    16844359,
    2130968630,
    2130969227
  };
  public static final int[] secondaryAttrs = new int[]{
    2130969119,
    2130969120,
    2130969121,
    2130969122,
    2130969123,
    2130969124,
    2130969125,
  };
  public static final int[] tertiaryAttrs = new int[]{
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130969117,
    2130969126,
    2130969127,
    2130969128,
    2130969872
  };
  public static final int[] quaternaryAttrs = new int[]{
    16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051
  };
  public static final int[] minimalAttrs = new int[]{
    16843173,
    16844052
  };
}
