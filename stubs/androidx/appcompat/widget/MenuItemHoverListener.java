// Stand-in for AppCompat's MenuItemHoverListener.
package androidx.appcompat.widget;

import android.view.MenuItem;

import app.menu.MenuEntry;
import androidx.appcompat.view.menu.MenuModel;

public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
