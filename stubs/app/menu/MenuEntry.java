// Stand-in for AppCompat's MenuItemImpl.
package app.menu;

import android.view.MenuItem;

public abstract class MenuEntry implements MenuItem {
}
