/*
 * Porter-Duff color filter built from one color and one blend mode, adding no behavior of its own
 * to the parent class.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * 着色过滤器
 */
public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int color, PorterDuff.Mode mode) {
        super(color, mode);
    }
}
