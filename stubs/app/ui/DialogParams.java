// Stand-in for AppCompat's AlertController.AlertParams: what the dialog builder collects.
package app.ui;

import android.content.DialogInterface;
import android.view.View;

public class DialogParams {
    public boolean cancelable = true;
    public CharSequence positiveButtonText, negativeButtonText, neutralButtonText;
    public DialogInterface.OnClickListener positiveButtonListener, negativeButtonListener, neutralButtonListener;
    public View view;
}
