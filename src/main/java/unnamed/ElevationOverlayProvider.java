/*
 * Computes the colour a surface takes at a given elevation by blending an overlay colour over it.
 * The constructor reads the theme attributes and display density once into final fields.
 * overlayColor then blends the overlay in proportion to a logarithm of the elevation divided by
 * the density, and tints the result with the accent colour. If overlays are disabled, or the
 * background does not match the theme's surface colour, the background passes through unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1) gives an alpha of 5 out of 255 for the accent tint.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        boolean overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        // A missing colour attribute resolves to 0. An accent of 0 later skips the tint.
        int overlay = LogHelper.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accent = LogHelper.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = LogHelper.resolveColor(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.enabled = overlayEnabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }

    public final int overlayColor(float elevation, int backgroundColor) {
        float fraction;
        if (this.enabled) {
            // The match ignores the background's own alpha, because its opaque form is compared
            // with the surface colour.
            if (ColorUtils.setAlphaComponent(backgroundColor, 255) == this.surfaceColor) {
                float density = this.density;
                if (!(density <= 0.0f) && !(elevation <= 0.0f)) {
                    // For example, elevation 8 at density 2 gives log1p(4) ≈ 1.609, times 4.5 ≈
                    // 7.24, plus 2 ≈ 9.24, over 100 ≈ 0.092. The fraction is capped at 1.
                    fraction = Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
                } else {
                    fraction = 0.0f;
                }
                int alpha = Color.alpha(backgroundColor);
                int opaque = ColorUtils.setAlphaComponent(backgroundColor, 255);
                int blended = LogHelper.layer(fraction, opaque, this.overlayColor);
                if (fraction > 0.0f) {
                    int accent = this.accentColor;
                    // The accent is applied only when some overlay was blended and the accent
                    // colour is non-zero.
                    if (accent != 0) {
                        blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accent, ACCENT_ALPHA), blended);
                    }
                }
                // The background's original alpha is put back on the opaque blend.
                return ColorUtils.setAlphaComponent(blended, alpha);
            }
        }
        return backgroundColor;
    }
}
