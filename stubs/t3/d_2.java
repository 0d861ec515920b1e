// Stand-in for the Play Billing AcknowledgePurchaseParams.
package t3;

public class d_2 {
    public String a;

    public d_2(int kind) {
    }
}
