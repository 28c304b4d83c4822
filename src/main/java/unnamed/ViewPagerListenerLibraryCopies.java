package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

/**
 * Kind 0 of ViewPagerListener, moved here as it was: CircleIndicator's own page listener (the library's internal
 * listener, written against its obfuscated members `k` = the indicator's ViewPager and `a(int)` = animate to the
 * selected page, and a ListPagerAdapter that exists nowhere). The served CircleIndicator has its own listener and
 * nothing in the tree builds kind 0, so this file stays out of the build.
 */
final class ViewPagerListenerLibraryCopies {
    public final ViewGroup container;
    public final int kind;

    ViewPagerListenerLibraryCopies(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.container = viewGroup;
    }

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
        }
    }
}
