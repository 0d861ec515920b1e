package app.listeners;

import app.ads.AdsManager;
import app.network.MultiTypeHelper;

/**
 * Dismissal of the consent form (kind 0: the required form, data the consent callback; kind 1:
 * the form opened from the settings, data the AdsManager). The form is loaded again so that the
 * consent decision runs on the new answer.
 */
public final class FormDismissHandler {
    public final int kind;
    public final Object data;

    public FormDismissHandler(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    public void onConsentFormDismissed(Object error) {
        AdsManager manager = kind == 0 ? (AdsManager) ((MultiTypeHelper) data).delegate : (AdsManager) data;
        manager.showConsentForm();
    }
}
