// Stand-in for the Play Billing SubscriptionUpdateParams.
package androidx.activity.result;

public class i_2 {
    public int i, j;
    public Object k, l;

    public i_2(Object unused) {
    }

    public int a() {
        return i;
    }

    public int c() {
        return j;
    }
}
