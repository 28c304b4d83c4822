package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.widget.navloopviewpager.NavLoopViewPager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * NavLoopViewPager's page callback (the pager's case of the merged ViewPagerDispatcher, kind 6): a drag stops the
 * pending auto scroll; when idle, a looping pager jumps from its padding pages back onto the real ones, auto scroll is
 * rescheduled and the buttons updated; a selected page is reported to the listeners by its real data position.
 */
public final class NavLoopPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final NavLoopViewPager pager;

    public NavLoopPageChangeCallback(NavLoopViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        final NavLoopViewPager pager = this.pager;
        final ViewPager2 viewPager = pager.viewPager;
        super.onPageScrollStateChanged(state);
        // State 0 is idle and 1 is dragging. A drag stops the pending auto scroll, while settling (2) only reaches the
        // base class.
        if (state != 0) {
            if (state == 1) {
                pager.removeCallbacks(pager.autoScrollRunnable);
            }
            return;
        }
        if (pager.loopEnabled) {
            final int dataSize = NavLoopViewPager.dataSizeOf(pager);
            // Looping pads the real pages with one extra page at each end. With 3 items the pager holds 0..4: landing on
            // 0 jumps to 3, and landing on 4 jumps to 1. The jump is unanimated so it is not seen.
            if (dataSize > 1) {
                final int currentItem = viewPager.getCurrentItem();
                if (currentItem == 0) {
                    viewPager.setCurrentItem(dataSize, false);
                } else if (currentItem == dataSize + 1) {
                    viewPager.setCurrentItem(1, false);
                }
            }
        }
        // Auto scroll is rescheduled only when idle and after any jump, so it starts from a real page.
        if (pager.autoScrollEnabled) {
            pager.scheduleAutoScroll();
        }
        pager.updateButtonVisibility();
    }

    @Override
    public void onPageSelected(final int position) {
        NavLoopViewPager navLoopViewPager = this.pager;
        // Listeners receive the real data position, not the padded pager position.
        int realPosition = navLoopViewPager.toRealPosition(position);
        ArrayList arrayList2 = navLoopViewPager.cachedItems;
        int size2 = arrayList2.size();
        for (int i = 0; i < size2; i++) {
            ((Function1) arrayList2.get(i)).invoke(Integer.valueOf(realPosition));
        }
        navLoopViewPager.updateButtonVisibility();
    }
}
