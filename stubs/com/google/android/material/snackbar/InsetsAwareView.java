// Stand-in for Material Snackbar's layout that pads itself by the window insets.
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.FrameLayout;

public class InsetsAwareView extends FrameLayout {
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public InsetsAwareView(Context context) {
        super(context);
    }

    public void updatePadding() {
        setPadding(leftInset, getPaddingTop(), rightInset, bottomInset);
    }
}
