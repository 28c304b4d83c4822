package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.widget.navloopviewpager.NavLoopViewPager;

/**
 * NavLoopViewPager's auto-scroll tick (the pager's case of the merged TaskRunnable, kind 25): while the pager is
 * attached and auto scroll is on, moves one page forward (wrapping when looping) and re-posts itself after the
 * interval.
 */
public final class NavLoopAutoScrollRunnable implements Runnable {
    public final NavLoopViewPager pager;

    public NavLoopAutoScrollRunnable(NavLoopViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void run() {
        NavLoopViewPager navLoopViewPager = this.pager;
        Runnable autoScrollRunnable = navLoopViewPager.autoScrollRunnable;
        ViewPager2 viewPager2 = navLoopViewPager.viewPager;
        if (navLoopViewPager.isAttachedToWindow() && navLoopViewPager.autoScrollEnabled) {
            RecyclerView.Adapter adapter = viewPager2.getAdapter();
            if (adapter != null) {
                int realItemCount = adapter.getItemCount();
                // With one item or none, nothing moves and nothing is re-posted.
                if (realItemCount <= 1) {
                    return;
                }
                if (navLoopViewPager.loopEnabled) {
                    // Wraps past the end. Example: with 5 items, item 4 goes to 0.
                    viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % realItemCount, true);
                } else if (viewPager2.getCurrentItem() >= realItemCount - 1) {
                    // At the last page nothing moves. The re-post below still runs, so ticks continue.
                    navLoopViewPager.removeCallbacks(autoScrollRunnable);
                } else {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                }
                // Removing first keeps only one copy queued.
                navLoopViewPager.removeCallbacks(autoScrollRunnable);
                navLoopViewPager.postDelayed(autoScrollRunnable, navLoopViewPager.autoScrollIntervalMs);
            }
        }
    }
}
