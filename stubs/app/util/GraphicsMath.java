// Stand-in for Lottie's MiscUtils (its shared scratch point).
package app.util;

import android.graphics.PointF;

public final class GraphicsMath {
    public static final PointF point = new PointF();
}
