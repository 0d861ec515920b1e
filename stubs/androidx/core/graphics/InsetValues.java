// Stand-in for androidx.core's Insets: wraps the platform Insets.
package androidx.core.graphics;

import android.graphics.Insets;

public class InsetValues {
    public final Insets insets;

    public InsetValues(Insets insets) {
        this.insets = insets;
    }

    public static InsetValues of(int left, int top, int right, int bottom) {
        return new InsetValues(Insets.of(left, top, right, bottom));
    }
}
