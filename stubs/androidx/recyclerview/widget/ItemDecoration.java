// Stand-in for RecyclerView's ItemDecoration: its hook drawn over the list.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public abstract class ItemDecoration {
    public abstract void onDrawOver(Canvas canvas, RecyclerView parent);
}
