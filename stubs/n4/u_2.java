// Stand-in for a Mobile Ads constant provider.
package n4;

public class u_2 {
    public static final Object o = new Object();
}
