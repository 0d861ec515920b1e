package app.util;

import android.content.DialogInterface;

import alert.AlertDialogHelper;
import app.ads.AdsManager;

/** Buttons of the configure-ads dialog: kind 1 reopens the consent form, kind 2 buys the ad removal. */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final AlertDialogHelper helper;
    public final AdsManager manager;
    public final int kind;

    public DialogClickHandler(AlertDialogHelper helper, AdsManager manager, int kind) {
        this.helper = helper;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            manager.checkConsent();
        } else {
            manager.launchPurchaseFlow();
        }
    }
}
