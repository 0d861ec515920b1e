// Stand-in for AppCompat's ActionBar, over the framework action bar.
package actionbar;

import android.app.ActionBar;

public class ActionBarHelper {
    public final ActionBar actionBar;

    public ActionBarHelper(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }
}
