// Stand-in for the consent SDK's ConsentForm: a plain dialog; accept grants every TCF purpose and vendor, decline none.
package app.common;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.internal.consent_sdk.ConsentFormData;
import com.google.android.gms.internal.consent_sdk.ConsentSdkComponent;
import com.google.android.gms.internal.consent_sdk.MainThread;

import app.forms.FormLoadCallback;
import app.listeners.FormDismissHandler;
import app.ui.MultiTypeHolder;

public class ConsentDialog {
    public final ConsentSdkComponent component;
    public final ConsentFormData form;

    public ConsentDialog(ConsentSdkComponent component, ConsentFormData form) {
        this.component = component;
        this.form = form;
    }

    /**
     * Loading always succeeds on the main thread and the failure callback is never used, while the
     * UMP SDK's load can fail.
     */
    public void load(FormLoadCallback loaded, MultiTypeHolder failed) {
        MainThread.HANDLER.post(() -> loaded.onConsentFormLoadSuccess(this));
    }

    public void show(Activity activity, FormDismissHandler dismissed) {
        new AlertDialog.Builder(activity).setCancelable(false).setMessage("Consent for personalised ads")
                .setPositiveButton("Accept", (dialog, which) -> answer("1", dismissed))
                .setNegativeButton("Decline", (dialog, which) -> answer("0", dismissed)).show();
    }

    /**
     * No IABTCF_TCString is written, which a TCF consent tool stores alongside these keys.
     */
    void answer(String grant, FormDismissHandler dismissed) {
        ((ConsentStatusStore) component.consentInformation.get()).storage.preferences.edit().putInt("consent_status", 3)
                .putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_PurposeConsents", grant.repeat(11))
                .putString("IABTCF_PurposeLegitimateInterests", grant.repeat(11))
                .putString("IABTCF_VendorConsents", grant.repeat(1000))
                .putString("IABTCF_VendorLegitimateInterests", grant.repeat(1000)).commit();
        dismissed.onConsentFormDismissed(null);
    }
}
