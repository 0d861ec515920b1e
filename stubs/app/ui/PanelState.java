// Stand-in for AppCompat's PanelFeatureState: one window panel and its menu.
package app.ui;

import androidx.appcompat.view.menu.MenuModel;

public class PanelState {
    public int featureId;
    public MenuModel menu;
    public boolean open;
    public boolean refreshMenu;
}
