// Stand-in for the consent SDK's screen inset.
package n4;

public class r_2 {
    public Integer a, b, c, d;
}
