/*
 * Sets item spacing for RecyclerView children in one of three layouts chosen by mode. Mode 0
 * handles a staggered grid, mode 1 a two-column grid with no outer horizontal margin, and any
 * other mode a horizontal list with wider margins at both ends. Spacing is given in dp and
 * converted to pixels with the parent's context on every call. Whenever a guard fails, the rect is
 * left as RecyclerView passed it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 0 selects the staggered grid, 1 the two-column grid, and any other value the horizontal
     * list.
     */
    public final int mode;

    public GridSpacingItemDecoration(int mode) {
        this.mode = mode;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getClass serves as a null check, throwing NullPointerException if any of these arguments
        // is null.
        outRect.getClass();
        view.getClass();
        state.getClass();
        switch (this.mode) {
            case 0: {
                // Staggered grid: outer column edges get the full spacing
                int position = parent.getChildAdapterPosition(view);
                // -1 means the view has no adapter position (for example, while it is being
                // removed), and then no offsets are set.
                if (position != -1) {
                    Context context = parent.getContext();
                    context.getClass();
                    int spacing = AndroidFastFuncKt.dpToPx(4, context);
                    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    StaggeredGridLayoutManager.LayoutParams params = null;
                    // With any other layout manager the whole block is skipped, so the rect stays
                    // unchanged.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = layoutManager instanceof StaggeredGridLayoutManager ? (StaggeredGridLayoutManager) layoutManager : null;
                    if (staggeredGridLayoutManager != null) {
                        int spanCount = staggeredGridLayoutManager.getSpanCount();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                            params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                        }
                        // The span index from the layout params wins; position modulo spanCount is
                        // only a fallback, since staggered items need not fill columns in order.
                        int column = params != null ? params.getSpanIndex() : position % spanCount;
                        // Only column 0 gets the full left margin; every other column, such as 1
                        // or 2 in a three-span grid, gets the full right margin. If spacing is
                        // 9px, the halves are 4px by integer division.
                        if (column == 0) {
                            outRect.left = spacing;
                            outRect.right = spacing / 2;
                        } else {
                            outRect.left = spacing / 2;
                            outRect.right = spacing;
                        }
                        // Half above and half below each item add up to one full spacing between
                        // rows.
                        outRect.top = spacing / 2;
                        outRect.bottom = spacing / 2;
                    }
                }
                return;
            }
            case 1: {
                // Two columns without outer horizontal spacing
                int position = parent.getChildAdapterPosition(view);
                Context context = parent.getContext();
                context.getClass();
                int horizontalSpacing = AndroidFastFuncKt.dpToPx(16, context);
                int verticalSpacing = AndroidFastFuncKt.dpToPx(16, context);
                // Even positions form the left column. An unresolved position of -1 gives -1 % 2
                // == -1, so it takes the right-column branch.
                if (position % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = horizontalSpacing / 2;
                } else {
                    outRect.left = horizontalSpacing / 2;
                    outRect.right = 0;
                }
                // Items in adjacent rows or columns meet at two halves, which makes one full 16dp
                // gap.
                outRect.top = verticalSpacing / 2;
                outRect.bottom = verticalSpacing / 2;
                return;
            }
            default: {
                // Horizontal list with wider spacing at both ends
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                int itemCount = adapter == null ? 0 : adapter.getItemCount();
                // An empty or missing adapter, or an unresolved position, leaves the rect
                // unchanged.
                if (position != -1 && itemCount != 0) {
                    Context context = parent.getContext();
                    context.getClass();
                    int spacing = AndroidFastFuncKt.dpToPx(8, context);
                    int edgeSpacing = AndroidFastFuncKt.dpToPx(16, context);
                    // A single item is both first and last; this branch wins, so its right side
                    // gets only half of the inner spacing.
                    if (position == 0) {
                        outRect.left = edgeSpacing;
                        outRect.right = spacing / 2;
                    } else if (position == itemCount - 1) {
                        outRect.left = spacing / 2;
                        outRect.right = edgeSpacing;
                    } else {
                        outRect.left = spacing / 2;
                        outRect.right = spacing / 2;
                    }
                }
                return;
            }
        }
    }
}
