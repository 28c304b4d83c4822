/*
 * Scrolls one of a ThreeListView's three recycler lists back to its first item. Which list is
 * chosen depends on the level fixed at construction. Because it is a Runnable, the scroll can be
 * posted and run later. Each branch follows the same steps on its own list.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListView;

/**
 * Scroll to top for ThreeListView
 */
public final class ThreeListScrollToTopRunnable implements Runnable {
    public final int level; // 0: first level, 1: second level, otherwise third level
    public final ThreeListView threeListView;

    public ThreeListScrollToTopRunnable(ThreeListView threeListView, int level) {
        this.level = level;
        this.threeListView = threeListView;
    }

    @Override
    public final void run() {
        // Any value other than 0 or 1, including negatives, selects the third list.
        switch (level) {
            case 0:
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = threeListView.getBinding().rvFirstLevel.getLayoutManager();
                LinearLayoutManager layoutManager1 = null;
                // Only a LinearLayoutManager offers scrollToPositionWithOffset. A missing layout
                // manager, or one of another type, leaves the list where it is.
                if (layoutManager instanceof LinearLayoutManager) {
                    layoutManager1 = (LinearLayoutManager) layoutManager;
                }
                if (layoutManager1 != null) {
                    // Position 0 with offset 0 aligns the first item's start edge with the list's
                    // start. By contrast, scrollToPosition only scrolls far enough to show the
                    // item.
                    layoutManager1.scrollToPositionWithOffset(0, 0);
                }
                break;
            case 1:
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager2 = threeListView.getBinding().rvSecondLevel.getLayoutManager();
                LinearLayoutManager layoutManager3 = null;
                if (layoutManager2 instanceof LinearLayoutManager) {
                    layoutManager3 = (LinearLayoutManager) layoutManager2;
                }
                if (layoutManager3 != null) {
                    layoutManager3.scrollToPositionWithOffset(0, 0);
                }
                break;
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager4 = threeListView.getBinding().rvThirdLevel.getLayoutManager();
                LinearLayoutManager layoutManager5 = null;
                if (layoutManager4 instanceof LinearLayoutManager) {
                    layoutManager5 = (LinearLayoutManager) layoutManager4;
                }
                if (layoutManager5 != null) {
                    layoutManager5.scrollToPositionWithOffset(0, 0);
                }
                break;
        }
    }
}
