/*
 * Holds the alpha of a fixed ARGB colour, computed once at class load.
 */
package unnamed;

import android.graphics.Color;

public abstract class ScrimColors {
    public static final int scrimAlpha = Color.alpha(-1728053248);
}
