// Stand-in for a shrinker-made marker type and cast helper.
package a0;

public class u_2 {
    public static void A(Object value) {
    }
}
