package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaPaint extends Paint {
    public AlphaPaint(PorterDuff.Mode porterDuffMode) {
        setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    /**
     * Locale changes are ignored, so the text locales stay whatever Paint had at construction.
     */
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }

    // Clamps alpha to 0..255; before API 30 it is written straight into the color's alpha bits.
    @Override
    public final void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = getColor();
            // Example: alpha = 300 clamps to 255, giving 0xFF000000 ORed with the existing RGB bits.
            setColor(Math.max(0, Math.min(255, alpha)) << 24 | color & 0xffffff);
        } else {
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }

    /**
     * The int argument is unused; this constructor differs from the other only by enabling
     * anti-aliasing.
     */
    public AlphaPaint(PorterDuff.Mode porterDuffMode, int ignored) {
        super(Paint.ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(porterDuffMode));
    }
}
