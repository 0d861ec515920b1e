// Stand-in for AppCompat CascadingMenuPopup's hover runnable: closes the next open menu, opens the item's submenu.
package app.menu;

import android.view.Menu;

import androidx.appcompat.view.menu.MenuModel;

import app.network.MultiTypeHelper;

public class HoverAction implements Runnable {
    final OpenMenuInfo next;
    final MenuEntry item;
    final MenuModel menu;

    /**
     * Helper is ignored; AppCompat's runnable sets its popup to close immediately meanwhile.
     */
    public HoverAction(MultiTypeHelper helper, OpenMenuInfo next, MenuEntry item, MenuModel menu, int kind) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close();
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performIdentifierAction(item.getItemId(), Menu.FLAG_PERFORM_NO_CLOSE);
        }
    }
}
