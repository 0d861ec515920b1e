// Stand-in for the shrinker's StringBuilder helper.
package text;

public final class TextBuilders {
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
