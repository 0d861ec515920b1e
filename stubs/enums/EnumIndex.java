// Stand-in for the shrinker's unboxed-enum helper: values 1..n map to ordinals 0..n-1.
package enums;

public final class EnumIndex {
    public static int indexOf(int value) {
        return value - 1;
    }
}
