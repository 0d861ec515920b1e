// Stand-in for the Play Billing log-entry factory (merged with a Mobile Ads future helper).
package n4;

import com.google.android.gms.internal.ads.tr0;
import com.google.android.gms.internal.ads.wr0;
import com.google.android.gms.internal.ads.yz0;
import com.google.android.gms.internal.play_billing.y1_2;

import q2.BillingResponse;

public class x_2 {
    public static y1_2 K(int reason, int operation, BillingResponse result) {
        return new y1_2(reason, operation, result.responseCode);
    }

    public static y1_2 c0(int operation) {
        return new y1_2(0, operation, 0);
    }

    public static void G0(yz0 future, wr0 tracker, tr0 trace, boolean last) {
    }
}
