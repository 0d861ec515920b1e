// Stand-in for AppCompat's MenuItemHoverListener.
package androidx.appcompat.widget;

import android.view.MenuItem;

import app.menu.MenuEntry;
import j.MenuModel;

public interface q2_2 {
    void a(MenuModel menu, MenuEntry item);

    void g(MenuModel menu, MenuItem item);
}
