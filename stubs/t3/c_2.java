// Stand-in for a Mobile Ads provider built from its arguments.
package t3;

public class c_2 {
    public final Object[] args;

    public c_2(Object... args) {
        this.args = args;
    }
}
