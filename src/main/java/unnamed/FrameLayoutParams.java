package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Every constructor only forwards to FrameParamsBase, so the extra flags and counts below start at
 * false and 0.
 */
public final class FrameLayoutParams extends FrameParamsBase {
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
