// Stand-in for Play services' Preconditions.
package common;

public final class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
