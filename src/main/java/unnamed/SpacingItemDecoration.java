package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between RecyclerView items, written from its callers. BasicListView passes a horizontal
 * and a vertical spacing (kind 0: grid, gaps between columns and between rows); PdfUploadListView
 * (kind 2) and PhotoUploadListView (kind 3) pass one spacing for their horizontal single-row lists
 * (gap before every item but the first).
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final int kind;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing, int kind) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.kind = kind;
    }

    public SpacingItemDecoration(int spacing, int kind) {
        this(spacing, 0, kind);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (this.kind != 0) {
            outRect.left = position > 0 ? this.horizontalSpacing : 0;
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = 1;
        boolean vertical = true;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            vertical = ((GridLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL;
        }
        int column = position % spanCount;
        int row = position / spanCount;
        if (vertical) {
            outRect.left = column > 0 ? this.horizontalSpacing : 0;
            outRect.top = row > 0 ? this.verticalSpacing : 0;
        } else {
            outRect.top = column > 0 ? this.verticalSpacing : 0;
            outRect.left = row > 0 ? this.horizontalSpacing : 0;
        }
    }
}
