// Stand-in for Guava's ImmutableList.
package q5;

public class e_2 {
    public static f_2 j(Object item) {
        return new f_2(item);
    }
}
