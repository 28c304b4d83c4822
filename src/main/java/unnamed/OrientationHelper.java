/*
 * Abstract, axis-specific view of a RecyclerView layout manager. Subclasses measure child views,
 * padding and space along one direction. This base holds the layout manager, a scratch Rect and
 * the last recorded total space. createOrientationHelper picks the OrientationHelperImpl for
 * orientation 0 or 1.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    public final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;
    /**
     * Integer.MIN_VALUE means no total space has been recorded yet.
     */
    public int lastTotalSpace = Integer.MIN_VALUE;
    public final Rect tmpRect = new Rect();

    public OrientationHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager gVar) {
        this.layoutManager = gVar;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedEndWithMargin(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedStartWithMargin(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public final int getTotalSpaceChange() {
        // With nothing recorded the change is 0. Otherwise a current total of 500 after a recorded
        // 450 gives 50.
        if (Integer.MIN_VALUE == this.lastTotalSpace) {
            return 0;
        }
        return getTotalSpace() - this.lastTotalSpace;
    }

    public abstract void offsetChildren(int i);

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceInOther();

    public static OrientationHelper createOrientationHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager gVar, int i) {
        if (i != 0) {
            if (i == 1) {
                return new OrientationHelperImpl(gVar, 1);
            }
            // Any orientation other than 0 or 1 is logged and yields null, so callers must handle
            // a null result.
            AppLogger.error("invalid orientation");
            return null;
        }
        return new OrientationHelperImpl(gVar, 0);
    }
}
