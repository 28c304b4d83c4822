/*
 * Snap helper for horizontally scrolling lists that aligns a child's start edge with the layout's
 * left padding. Attaching checks the scroll direction first. Both snap methods share one lazily
 * created bounds helper. findSnapView decides which child to settle on, and
 * calculateDistanceToFinalSnap reports how far to scroll horizontally to reach it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalSnapHelper extends BaseSnapHelper {
    public ChildBoundsHelper helper;

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        try {
            // A null RecyclerView or one without a layout manager skips the check and goes
            // straight to the base attach.
            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (!layoutManager.canScrollHorizontally()) {
                    // The checked Exception is caught below and rethrown unchanged through
                    // rethrow.
                    throw new Exception("This only works with linear layout manager with horizontal scroll!");
                }
            }

            super.attachToRecyclerView(recyclerView);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Only the x distance is set. The y distance stays 0.
        int[] out = new int[2];
        ChildBoundsHelper localHelper = this.helper;

        if (localHelper == null) {
            // Built on the first call and reused by both snap methods from then on.
            localHelper = new ChildBoundsHelper(layoutManager, 0);
            this.helper = localHelper;
        }

        // For example, a child starting at 120 px with 16 px of left padding yields a 104 px
        // scroll.
        out[0] = localHelper.getStart(targetView) - localHelper.layoutManager.getPaddingLeft();

        return out;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        ChildBoundsHelper localHelper = this.helper;

        if (localHelper == null) {
            localHelper = new ChildBoundsHelper(layoutManager, 0);
            this.helper = localHelper;
        }

        // Returns null when there are no children, when no item is visible (position -1), or when
        // the last item already shows completely, so the end of the list is not snapped.
        if (layoutManager.getChildCount() != 0) {
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return super.findSnapView(layoutManager);
            }

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisiblePos = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisiblePos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            boolean isLastItem = lastVisiblePos == linearLayoutManager.getItemCount() - 1;
            if (firstVisiblePos != -1 && !isLastItem) {
                // Snap to the first visible child while at least half of it shows, otherwise to the next one
                View firstChild = linearLayoutManager.findViewByPosition(firstVisiblePos);
                // With a 300 px child whose end sits at 200 px, 200 >= 150 keeps the first child.
                // An end at 100 px moves on to the next position.
                if (localHelper.getEnd(firstChild) >= localHelper.getSize(firstChild) / 2 && localHelper.getEnd(firstChild) > 0) {
                    return firstChild;
                }
                if (lastVisiblePos != linearLayoutManager.getItemCount() - 1) {
                    return linearLayoutManager.findViewByPosition(firstVisiblePos + 1);
                }
            }
        }

        return null;
    }

    public HorizontalSnapHelper(int type) {
        super(type);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. Callers write
        // throw rethrow(e) so the compiler treats the path as ending there.
        throw (T) thrown;
    }
}
