// Stand-in for the Mobile Ads AdListener bridge.
package l3;

public class z2_2 {
    public final w5.a_2 a;

    public z2_2(w5.a_2 a) {
        this.a = a;
    }
}
