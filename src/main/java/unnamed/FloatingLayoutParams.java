/*
 * Constraint layout params that carry extra per-child transform and margin values, with identity
 * defaults: alpha and both scales are 1, and every other extra field is 0 or false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FloatingLayoutParams extends ConstraintLayout.LayoutParams {

    public float alpha;
    public boolean locked;
    public float translationX;
    public float translationY;
    public float rotation;
    public float pivotOffset;
    public float scaleX;
    public float scaleY;
    public float shiftX;
    public float shiftY;
    public float marginStart;
    public float marginEnd;
    public float marginOffset;

    public FloatingLayoutParams() {
        // -2 is WRAP_CONTENT, used for both width and height.
        super(-2, -2);
        alpha = 1.0f;
        locked = false;
        translationX = 0.0f;
        translationY = 0.0f;
        rotation = 0.0f;
        pivotOffset = 0.0f;
        scaleX = 1.0f;
        scaleY = 1.0f;
        shiftX = 0.0f;
        shiftY = 0.0f;
        marginStart = 0.0f;
        marginEnd = 0.0f;
        marginOffset = 0.0f;
    }

    /**
     * The extra fields take the same defaults as the no-argument constructor.
     */
    public FloatingLayoutParams(Context context, AttributeSet attrs) {
        // The superclass parses the standard layout attributes; none of the extra fields are read
        // from attrs.
        super(context, attrs);
        alpha = 1.0f;
        scaleX = 1.0f;
        scaleY = 1.0f;
    }
}
