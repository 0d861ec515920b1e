// Stand-in for the Play Billing buy-intent call; with no store it answers unavailable.
package q2;

import android.os.Bundle;

import java.util.concurrent.Callable;

import billing.BillingConnection;

public class r_2 implements Callable {
    public r_2(BillingConnection client, int apiVersion, String productId, String productType, f_2 params, Bundle extras) {
    }

    @Override
    public Object call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }
}
