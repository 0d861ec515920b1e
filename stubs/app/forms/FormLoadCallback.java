// Stand-in for the consent SDK's OnConsentFormLoadSuccessListener.
package app.forms;

import app.common.ConsentDialog;

public interface FormLoadCallback {
    void onConsentFormLoadSuccess(ConsentDialog form);
}
