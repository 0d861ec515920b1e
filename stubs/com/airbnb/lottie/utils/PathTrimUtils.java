// Stand-in for Lottie's trim-path helper: keeps the part of a path between two fractions of its length.
package com.airbnb.lottie.utils;

import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * Lottie also skips paths shorter than one pixel and spans within 0.01 of the whole; here only
 * zero length or spans of 1 or more.
 */
public final class PathTrimUtils {
    public static final PathMeasureCache sharedMeasure = new PathMeasureCache();

    public static void applyTrim(Path path, float start, float end, float offset) {
        PathMeasure measure = sharedMeasure.measure;
        measure.setPath(path, false);
        float length = measure.getLength();
        float from = Math.min(start, end);
        float to = Math.max(start, end);
        if (length == 0f || to - from >= 1f) {
            return;
        }
        if (from == to) {
            path.reset();
            return;
        }
        float shift = offset % 1f;
        if (shift < 0f) {
            shift += 1f;
        }
        from += shift;
        to += shift;
        if (from >= 1f) {
            from -= 1f;
            to -= 1f;
        }
        Path part = sharedMeasure.part;
        part.reset();
        measure.getSegment(from * length, Math.min(to, 1f) * length, part, true);
        if (to > 1f) {
            Path wrapped = sharedMeasure.wrapped;
            wrapped.reset();
            measure.getSegment(0f, (to - 1f) * length, wrapped, true);
            part.addPath(wrapped);
        }
        path.set(part);
    }
}
