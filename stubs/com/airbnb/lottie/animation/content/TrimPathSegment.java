// Stand-in for Lottie's TrimPathContent: start and end in percent, offset in degrees.
package com.airbnb.lottie.animation.content;

public class TrimPathSegment {
    public boolean hidden;
    public final Value start = new Value();
    public final Value end = new Value();
    public final Value offset = new Value();

    public static class Value {
        public float value;

        public float getFloatValue() {
            return value;
        }
    }
}
