// Stand-in for AppCompat's AppCompatDelegateImpl: the window state its runnables and callbacks work on.
package app.ui;

import android.graphics.Rect;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewAnimation;
import androidx.core.view.WindowInsetsWrapper;

public class WindowDelegate {
    public final Window.Callback callback;
    public int pendingInvalidateFlags;
    public boolean invalidatePosted;
    public PopupWindow popupWindow;
    public View contextView;
    public ViewAnimation fadeAnimation;
    public boolean subDecorInstalled;
    public View subDecor;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public WindowDelegate(Window.Callback callback) {
        this.callback = callback;
    }

    public Window.Callback getWindowCallback() {
        return callback;
    }

    /** Marks the panel of that feature so its menu is rebuilt before it shows again. */
    public void invalidatePanelMenu(int featureId) {
        for (PanelState panel : panels) {
            if (panel.featureId == featureId) {
                panel.refreshMenu = true;
            }
        }
    }

    /** Closes an open panel and tells the window callback, with the given menu. */
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (panel.open) {
            panel.open = false;
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean notify) {
        if (notify) {
            callOnPanelClosed(panel.featureId, panel, panel.menu);
        }
        panel.open = false;
    }

    /** A visible context bar takes the status-bar inset as its top padding; returns the top inset left for the content. */
    public int updateStatusGuard(WindowInsetsWrapper insets, Rect rect) {
        int top = insets.getTop();
        if (contextView == null || contextView.getVisibility() != View.VISIBLE) {
            return top;
        }
        contextView.setPadding(contextView.getPaddingLeft(), top, contextView.getPaddingRight(), contextView.getPaddingBottom());
        return 0;
    }
}
