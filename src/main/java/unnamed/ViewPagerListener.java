package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.valrera.petpal.ui_feature.business_widget.widget.imageviewpager.ImageViewPager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * ImageViewPager's own page listener (registered in its constructor with kind 1): dragging pauses
 * auto scroll, going idle restarts it, and a selected page is handed to the pager's
 * pageChangeListeners. Kind 0 (CircleIndicator's internal listener, a library copy) is in
 * ViewPagerListenerLibraryCopies; container must be an ImageViewPager here.
 */
public final class ViewPagerListener implements ViewPager.OnPageChangeListener {
    public final ViewGroup container;
    public final int kind;

    public ViewPagerListener(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.container = viewGroup;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            default:
                ImageViewPager pager = (ImageViewPager) this.container;
                // Idle resumes auto play, dragging pauses it.
                if (i == 0 && pager.autoScrollEnabled) {
                    pager.restartAutoScroll();
                    break;
                }
                // State 1 is dragging. Settling, or idle with auto scroll off, changes nothing.
                if (i == 1) {
                    Object companion = ImageViewPager.Companion;
                    pager.stopAutoScroll();
                }
                break;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        // Scroll progress is ignored for every kind.
        int i3 = this.kind;
    }

    @Override
    public final void onPageSelected(int i) {
        int i2 = this.kind;
        ViewGroup viewGroup = this.container;
        switch (i2) {
            default:
                ImageViewPager pager = (ImageViewPager) viewGroup;
                Object companion = ImageViewPager.Companion;
                ArrayList listeners = pager.pageChangeListeners;
                // Size is read once, so listeners added during dispatch are not called this round.
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((Function1) listener).invoke(Integer.valueOf(i));
                }
                break;
        }
    }
}
