// Stand-in for the Play Billing BillingFlowParams.
package q2;

public class f_2 {
    public String a, b;
    public boolean c, d;
    public Object e, f, g;

    public f_2(int kind) {
    }
}
