package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * OrientationHelper for one orientation of a layout manager: 0 measures along x (left/right, width), 1 along y
 * (top/bottom, height). "WithMargin" values include the child's layout margins; "InOther" ones use the other axis.
 */
public final class OrientationHelperImpl extends OrientationHelper {
    public final int orientation;

    public OrientationHelperImpl(RecyclerView.LayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    private boolean horizontal() {
        return this.orientation == 0;
    }

    private static RecyclerView.LayoutParams params(View view) {
        return (RecyclerView.LayoutParams) view.getLayoutParams();
    }

    @Override
    public int getDecoratedEnd(View view) {
        return horizontal() ? this.layoutManager.getDecoratedRight(view) : this.layoutManager.getDecoratedBottom(view);
    }

    @Override
    public int getDecoratedEndWithMargin(View view) {
        RecyclerView.LayoutParams p = params(view);
        return getDecoratedEnd(view) + (horizontal() ? p.rightMargin : p.bottomMargin);
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams p = params(view);
        return horizontal()
                ? this.layoutManager.getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin
                : this.layoutManager.getDecoratedMeasuredHeight(view) + p.topMargin + p.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams p = params(view);
        return horizontal()
                ? this.layoutManager.getDecoratedMeasuredHeight(view) + p.topMargin + p.bottomMargin
                : this.layoutManager.getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        return horizontal() ? this.layoutManager.getDecoratedLeft(view) : this.layoutManager.getDecoratedTop(view);
    }

    @Override
    public int getDecoratedStartWithMargin(View view) {
        RecyclerView.LayoutParams p = params(view);
        return getDecoratedStart(view) - (horizontal() ? p.leftMargin : p.topMargin);
    }

    @Override
    public int getEnd() {
        return horizontal() ? this.layoutManager.getWidth() : this.layoutManager.getHeight();
    }

    @Override
    public int getEndAfterPadding() {
        return getEnd() - getEndPadding();
    }

    @Override
    public int getEndPadding() {
        return horizontal() ? this.layoutManager.getPaddingRight() : this.layoutManager.getPaddingBottom();
    }

    @Override
    public void offsetChildren(int amount) {
        if (horizontal()) {
            this.layoutManager.offsetChildrenHorizontal(amount);
        } else {
            this.layoutManager.offsetChildrenVertical(amount);
        }
    }

    @Override
    public int getStartAfterPadding() {
        return getStartPadding();
    }

    @Override
    public int getStartPadding() {
        return horizontal() ? this.layoutManager.getPaddingLeft() : this.layoutManager.getPaddingTop();
    }

    @Override
    public int getTotalSpace() {
        return getEnd() - getStartPadding() - getEndPadding();
    }

    @Override
    public int getTotalSpaceInOther() {
        return horizontal()
                ? this.layoutManager.getHeight() - this.layoutManager.getPaddingTop() - this.layoutManager.getPaddingBottom()
                : this.layoutManager.getWidth() - this.layoutManager.getPaddingLeft() - this.layoutManager.getPaddingRight();
    }
}
