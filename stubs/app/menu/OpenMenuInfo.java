// Stand-in for AppCompat CascadingMenuPopup's CascadingMenuInfo.
package app.menu;

import androidx.appcompat.view.menu.MenuModel;

public class OpenMenuInfo {
    public MenuModel menu;
}
