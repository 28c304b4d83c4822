/*
 * Interpolates between two Rects edge by edge for Android property animation, writing each result
 * into the one Rect given at construction.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator {
    public final Rect rect;

    public RectEvaluator(Rect rect) {
        this.rect = rect;
    }

    @Override // android.animation.TypeEvaluator
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect startRect = (Rect) startValue;
        Rect endRect = (Rect) endValue;
        Rect target = this.rect;
        // Each edge is start + fraction × (end − start), truncated to int; left 0→100 at 0.25
        // gives 25. The same Rect is returned on every call, so a caller that keeps a value must
        // copy it before the next evaluate.
        target.set(startRect.left + ((int) (fraction * (endRect.left - startRect.left))), startRect.top + ((int) (fraction * (endRect.top - startRect.top))), startRect.right + ((int) (fraction * (endRect.right - startRect.right))), startRect.bottom + ((int) (fraction * (endRect.bottom - startRect.bottom))));
        return this.rect;
    }
}
