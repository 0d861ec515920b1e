// Stand-in for the Play Billing BillingResult and its builder.
package q2;

public class BillingResponse {
    public int responseCode;
    public String c = "";

    public static BillingResponse b() {
        return new BillingResponse();
    }

    public BillingResponse a() {
        return this;
    }
}
