package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Every constructor only forwards to LinearLayoutCompat.LayoutParams, so the extra flags and counts below start at
 * false and 0.
 */
public final class FrameLayoutParams extends LinearLayoutCompat.LayoutParams {
    public boolean isSpecialItem;
    public int cellCount;
    public int extraSize;
    public boolean canExpand;
    public boolean keepEdgeOffset;
    public boolean isExpanded;

    public FrameLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * This constructor does not itself copy the extra fields from source.
     */
    public FrameLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
