package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends LayoutBehavior {
    public OffsetHelper viewOffsetHelper;
    public int pendingVerticalOffset = 0;

    public ViewOffsetBehavior() {
    }

    /**
     * The child is laid out first, then its new top and left become the base for the stored
     * offsets. This way offsets survive each relayout.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        layoutChild(coordinatorLayout, view, layoutDirection);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new OffsetHelper(view);
        }
        OffsetHelper helper = this.viewOffsetHelper;
        View child = helper.view;
        helper.layoutTop = child.getTop();
        helper.layoutLeft = child.getLeft();
        this.viewOffsetHelper.applyOffsets();
        // A nonzero pending offset is applied once after layout and then reset to 0.
        int offset = this.pendingVerticalOffset;
        if (offset != 0) {
            this.viewOffsetHelper.setTopAndBottomOffset(offset);
            this.pendingVerticalOffset = 0;
            return true;
        }
        return true;
    }

    public final int getTopAndBottomOffset() {
        OffsetHelper helper = this.viewOffsetHelper;
        // Returns 0 before the first layout, when no helper exists yet.
        return helper != null ? helper.topAndBottomOffset : 0;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.u(layoutDirection, view);
    }

    public ViewOffsetBehavior(int i) {
    }
}
