package unnamed;

import android.graphics.Insets;
import android.graphics.drawable.Drawable;

public abstract class DrawableInsets {
    /**
     * Drawable.getOpticalInsets is public only from API 29, so callers must check the version.
     */
    public static Insets getOpticalInsetsOf(Drawable drawable) {
        return drawable.getOpticalInsets();
    }
}
