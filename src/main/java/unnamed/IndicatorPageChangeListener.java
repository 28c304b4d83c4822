/*
 * Page change callback that passes each scroll state change, scroll progress and page selection
 * unchanged to a BaseIndicatorView. The indicator therefore follows the pager this callback is
 * registered on, and it adds no state or filtering of its own.
 */
package unnamed;

import com.zhpan.indicator.base.BaseIndicatorView;

public final class IndicatorPageChangeListener extends PageChangeCallback {

    public final BaseIndicatorView indicatorView;

    public IndicatorPageChangeListener(BaseIndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        this.indicatorView.onPageScrollStateChanged(i);
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        this.indicatorView.onPageScrolled(i, f, i2);
    }

    @Override
    public final void onPageSelected(int i) {
        this.indicatorView.onPageSelected(i);
    }
}
