// Stand-in for a shrinker-made marker type and cast helper.
package app.util;

public class ShrinkerMarker {
    public static void discard(Object value) {
    }
}
