// Stand-in for Material's Snackbar: shows its layout at the bottom of the given content view for duration ms.
package notice;

import android.view.View;
import android.view.ViewGroup;

public class BottomNotice {
    public int duration;
    public final ViewGroup parent;
    public final NoticeLayout view;

    public BottomNotice(ViewGroup parent) {
        this.parent = parent;
        this.view = new NoticeLayout(parent.getContext());
    }

    public static BottomNotice make(View content) {
        return new BottomNotice((ViewGroup) content);
    }

    public void show() {
        parent.addView(view);
        view.postDelayed(() -> parent.removeView(view), duration);
    }
}
