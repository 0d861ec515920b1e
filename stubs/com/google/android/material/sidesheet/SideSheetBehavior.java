// Stand-in for Material's SideSheetBehavior: sheet width (parentWidth) and the two margins (childWidth, innerMargin).
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int parentWidth;
    public int childWidth;
    public int innerMargin;
}
