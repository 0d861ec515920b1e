// Stand-in for AppCompat CascadingMenuPopup's CascadingMenuInfo.
package app.menu;

import j.MenuModel;

public class OpenMenuInfo {
    public MenuModel menu;
}
