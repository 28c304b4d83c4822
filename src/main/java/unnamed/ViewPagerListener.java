package unnamed;

import android.view.ViewGroup;

import com.valrera.petpal.ui_feature.business_widget.widget.imageviewpager.ImageViewPager;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 drives a CircleIndicator and any other kind an ImageViewPager; container must have that
 * type.
 */
public final class ViewPagerListener implements PageChangeListener {
    public final ViewGroup container;
    public final int kind;

    public ViewPagerListener(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.container = viewGroup;
    }

    private final void onPageScrolledEnd(float f, int i, int i2) {
    }

    private final void onPageScrolledStart(float f, int i, int i2) {
    }

    private final void onPageSelectedStub(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            // Kind 0 ignores scroll state changes.
            case 0:
                break;
            default:
                ImageViewPager pager = (ImageViewPager) this.container;
                // Idle resumes auto play, dragging pauses it.
                if (i == 0 && pager.autoPlay) {
                    pager.resumeAutoPlay();
                    break;
                }
                // State 1 is dragging. Settling, or idle with autoPlay off, changes nothing.
                if (i == 1) {
                    Object companion = ImageViewPager.Companion;
                    pager.pauseAutoPlay();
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
            case 0:
                CircleIndicator circleIndicator = (CircleIndicator) viewGroup;
                // The indicator moves only when its pager has a ListPagerAdapter holding at least
                // one item.
                if (circleIndicator.k.getAdapter() != null
                        && ((ListPagerAdapter) circleIndicator.k.getAdapter()).items.size() > 0) {
                    circleIndicator.a(i);
                }
                break;
            default:
                ImageViewPager pager = (ImageViewPager) viewGroup;
                Object companion = ImageViewPager.Companion;
                ArrayList listeners = pager.pageSelectedListeners;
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
