/*
 * Reads the theme's elevation-overlay settings and the screen density once, in the constructor,
 * into immutable public fields. These are the enabled flag, the overlay, accent and surface
 * colors, and the density.
 */
package app.elevation;

import android.content.Context;

import dev.egl.com.holamundo.R;

import app.theme.ThemeAttributes;

public final class ElevationOverlayConfig {
    /**
     * Math.round(5.1d) gives 5, so the default scale is 5.
     */
    public static final int DEFAULT_ELEVATION_SCALE = ((int) Math.round(5.1d));
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayConfig(Context context) {
        // Each lookup passes its own fallback: false for the flag and color 0 for each of the
        // three colors.
        boolean isEnabled = ThemeAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlay = ThemeAttributes.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accent = ThemeAttributes.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = ThemeAttributes.resolveColor(context, R.attr.colorSurface, 0);
        float screenDensity = context.getResources().getDisplayMetrics().density;
        this.enabled = isEnabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = screenDensity;
    }
}
