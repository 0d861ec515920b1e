// Stand-in for the Mobile Ads AdSize.
package l3;

public class e3_2 {
    public static e3_2 b() {
        return new e3_2();
    }
}
