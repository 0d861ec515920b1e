// Stand-in for AppCompat's MenuBuilder: a Menu that knows its root menu.
package androidx.appcompat.view.menu;

import android.view.Menu;

public abstract class MenuModel implements Menu {
    public MenuModel parent;

    public MenuModel getRootMenu() {
        return parent == null ? this : parent.getRootMenu();
    }
}
