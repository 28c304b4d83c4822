/*
 * Pairs a Paint with constraint-layout parameters by passing both to the value holder.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintStyle extends ValueHolder {
    public PaintStyle(Paint paint, ConstraintLayoutParams constraintLayoutParams) {
        super(paint, constraintLayoutParams);
    }
}
