// Stand-in for AppCompat's MenuPresenter.Callback.
package androidx.appcompat.view.menu;

public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
