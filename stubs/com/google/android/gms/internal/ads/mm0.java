// Stand-in for AppCompat's AlertDialog.Builder (the shrinker merged it under this name).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.ui.AppDialog;
import app.ui.DialogParams;

public class mm0 {
    public final Context context;
    public final Object j = new DialogParams();

    public mm0(Context context) {
        this.context = context;
    }

    /** Not cancelable: only a button closes the dialog. */
    public mm0 k() {
        ((DialogParams) j).cancelable = false;
        return this;
    }

    public mm0 m(CharSequence text, DialogInterface.OnClickListener listener) {
        ((DialogParams) j).positiveButtonText = text;
        ((DialogParams) j).positiveButtonListener = listener;
        return this;
    }

    public mm0 l(CharSequence text, DialogInterface.OnClickListener listener) {
        ((DialogParams) j).negativeButtonText = text;
        ((DialogParams) j).negativeButtonListener = listener;
        return this;
    }

    public mm0 o(View view) {
        ((DialogParams) j).view = view;
        return this;
    }

    /** Creates the dialog and shows it. */
    public AppDialog p() {
        DialogParams params = (DialogParams) j;
        AppDialog dialog = new AppDialog(context);
        dialog.setCancelable(params.cancelable);
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        if (params.neutralButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralButtonText, params.neutralButtonListener);
        }
        if (params.view != null) {
            dialog.setView(params.view);
        }
        dialog.show();
        return dialog;
    }
}
