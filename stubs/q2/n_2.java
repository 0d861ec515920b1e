// Stand-in for the Play Billing ready-made results.
package q2;

public class n_2 {
    public static final BillingResponse a = r(0), i = r(0), c = r(3), d = r(5), g = r(5), j = r(-1), k = r(-3),
            b = r(-2), f = r(-2), l = r(-2), m = r(-2), n = r(-2), o = r(-2);

    static BillingResponse r(int code) {
        BillingResponse result = new BillingResponse();
        result.responseCode = code;
        return result;
    }
}
