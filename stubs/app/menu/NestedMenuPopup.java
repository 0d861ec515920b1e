// Stand-in for AppCompat's CascadingMenuPopup: its handler and its open menus (OpenMenuInfo).
package app.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NestedMenuPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List openMenus = new ArrayList();
}
