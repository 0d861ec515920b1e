// Stand-in for Material's SideSheetBehavior: sheet width (m) and the two margins (l, n).
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int parentWidth;
    public int childWidth;
    public int innerMargin;
}
