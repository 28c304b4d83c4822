/*
 * Margin layout params extended with a weight and two flags, with constructors that mirror the
 * platform ones.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Contains only android:layout_weight, so a styled-attribute lookup with this array finds the
     * weight at index 0.
     */
    public static final int[] LAYOUT_WEIGHT_ATTRS = {android.R.attr.layout_weight};
    public float weight;
    public boolean canExpand;
    public boolean expanded;

    /**
     * Only size and margins are read from XML here. The weight stays 0 and both flags stay false.
     */
    public WeightLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WeightLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public WeightLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public WeightLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
