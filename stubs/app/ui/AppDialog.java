// Stand-in for AppCompat's AlertDialog, on the framework AlertDialog.
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

public class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }

    public Button h(int which) {
        return getButton(which);
    }
}
