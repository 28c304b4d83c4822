package unnamed;

import com.valrera.petpal.ui_feature.business_widget.widget.imageviewpager.ImageViewPager;

/**
 * ImageViewPager's two auto-scroll tasks. Kind 0 (nextPageRunnable, posted while there are two or
 * more images) moves to the next page and schedules itself again through restartAutoScroll; on the
 * last page it tells the pager's scrollCompletedListener instead. Kind 1 (singlePageRunnable, posted
 * when there is one image) tells the listener once the interval has passed. Written from
 * ImageViewPager's use of them; the class existed nowhere in the tree.
 */
public final class AutoScrollRunnable implements Runnable {
    public final ImageViewPager pager;
    public final int kind;

    public AutoScrollRunnable(ImageViewPager pager, int kind) {
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ImageViewPager pager = this.pager;
        switch (this.kind) {
            case 0: {
                ImageViewPagerAdapter adapter = pager.imageAdapter;
                int count = adapter != null ? adapter.items.size() : 0;
                if (count <= 1) {
                    return;
                }
                int current = pager.getCurrentItem();
                if (current < count - 1) {
                    pager.setCurrentItem(current + 1, true);
                    pager.restartAutoScroll();
                    return;
                }
                notifyCompleted(pager);
                return;
            }
            default:
                notifyCompleted(pager);
        }
    }

    private static void notifyCompleted(ImageViewPager pager) {
        ScrollCompletedListener listener = pager.scrollCompletedListener;
        if (listener != null) {
            listener.invoke();
        }
    }
}
