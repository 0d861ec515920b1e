// Stand-in for AndroidX RecyclerView: a ViewGroup with a layout manager that draws its item decorations over its content.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private LayoutManager layout;

    public RecyclerView(Context context) {
        super(context);
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setLayoutManager(LayoutManager manager) {
        layout = manager;
        manager.parent = this;
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (layout != null) {
            layout.height = bottom - top;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this);
        }
    }

    /** Stand-in for RecyclerView.LayoutManager: the height it was laid out to, and the parent's top and bottom padding. */
    public abstract static class LayoutManager {
        public RecyclerView parent;
        public int height;

        public int getPaddingTop() {
            return parent.getPaddingTop();
        }

        public int getPaddingBottom() {
            return parent.getPaddingBottom();
        }
    }
}
