// Stand-in for Material's SideSheetBehavior: sheet width (m) and the two margins (l, n).
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int m;
    public int l;
    public int n;
}
