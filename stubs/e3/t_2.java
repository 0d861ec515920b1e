// Stand-in for the Mobile Ads VideoOptions and its builder.
package e3;

public class t_2 {
    public boolean a;

    public t_2(int kind) {
    }

    public t_2(t_2 builder) {
        a = builder.a;
    }
}
