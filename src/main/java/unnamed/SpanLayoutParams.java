/*
 * Adds a span position and a span width to RecyclerView layout params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SpanLayoutParams extends RecyclerView.LayoutParams {
    public int spanIndex;
    public int spanSize;

    public SpanLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    /**
     * Only this constructor sets spanIndex to -1; the other constructors leave both fields at
     * Java's default of 0.
     */
    public SpanLayoutParams(int width, int height) {
        super(width, height);
        this.spanIndex = -1;
        this.spanSize = 0;
    }

    public SpanLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public SpanLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
