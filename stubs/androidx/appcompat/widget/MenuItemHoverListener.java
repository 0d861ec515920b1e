// Stand-in for AppCompat's MenuItemHoverListener.
package androidx.appcompat.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuModel;

import app.menu.MenuEntry;

public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
