// Stand-in for RecyclerView's ItemDecoration: its hook drawn over the list.
package d1;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class n0_2 {
    public abstract void c(Canvas canvas, RecyclerView parent);
}
