/*
 * Page callback for a ViewPager2, with behaviour chosen by type. Type 0 keeps the pager's d field
 * equal to the selected position, and calls g once scrolling settles. Other types react to
 * selection by clearing focus and then, if focus is still within the pager, requesting focus on j.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerPageListener extends ViewPagerPageCallback {
    public final int type;
    public final ViewPager2 pager;

    public ViewPagerPageListener(ViewPager2 pager, int i) {
        this.type = i;
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.type) {
            case 0:
                // State 0 is ViewPager2's idle scroll state, so g runs only after a drag or fling
                // has ended.
                if (state == 0) {
                    this.pager.g();
                    return;
                }
                return;
            default:
                super.onPageScrollStateChanged(state);
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        int type = this.type;
        ViewPager2 pager = this.pager;
        switch (type) {
            case 0:
                // Only a real change of position updates d and calls t.E. Selecting the same page
                // again does nothing.
                if (pager.d != position) {
                    pager.d = position;
                    pager.t.E();
                    return;
                }
                return;
            default:
                pager.clearFocus();
                if (pager.hasFocus()) {
                    // Direction 2 is View.FOCUS_FORWARD.
                    pager.j.requestFocus(2);
                    return;
                }
                return;
        }
    }
}
