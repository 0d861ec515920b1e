// Stand-in for the consent SDK's ConsentForm: a plain dialog; accept grants every TCF purpose and vendor, decline none.
package app.common;

import android.app.Activity;
import android.app.AlertDialog;

import app.forms.FormLoadCallback;
import app.listeners.FormDismissHandler;
import app.ui.MultiTypeHolder;
import n4.c_2;
import n4.l_2;

public class ConsentDialog {
    public final c_2 component;
    public final l_2 form;

    public ConsentDialog(c_2 component, l_2 form) {
        this.component = component;
        this.form = form;
    }

    public void b(FormLoadCallback loaded, MultiTypeHolder failed) {
        n4.w_2.a.post(() -> loaded.handleConsent(this));
    }

    public void show(Activity activity, FormDismissHandler dismissed) {
        new AlertDialog.Builder(activity).setCancelable(false).setMessage("Consent for personalised ads")
                .setPositiveButton("Accept", (d, w) -> answer("1", dismissed))
                .setNegativeButton("Decline", (d, w) -> answer("0", dismissed)).show();
    }

    void answer(String grant, FormDismissHandler dismissed) {
        ((ConsentStatusStore) component.h.g()).storage.preferences.edit().putInt("consent_status", 3)
                .putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_PurposeConsents", grant.repeat(11))
                .putString("IABTCF_PurposeLegitimateInterests", grant.repeat(11))
                .putString("IABTCF_VendorConsents", grant.repeat(1000))
                .putString("IABTCF_VendorLegitimateInterests", grant.repeat(1000)).commit();
        dismissed.onConsentFormDismissed(null);
    }
}
