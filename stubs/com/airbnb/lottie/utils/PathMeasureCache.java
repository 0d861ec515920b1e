// Stand-in for Lottie's shared PathMeasure and scratch paths.
package com.airbnb.lottie.utils;

import android.graphics.Path;
import android.graphics.PathMeasure;

public class PathMeasureCache {
    public final PathMeasure measure = new PathMeasure();
    public final Path part = new Path();
    public final Path wrapped = new Path();
}
