package unnamed;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Kind 0 of ViewPagerDispatcher, moved here as it was: CircleIndicator3's own page callback, which a merging tool had
 * put into that class. It reads the library's protected and private fields (mLastPosition, mViewpager); nothing of the
 * app builds it and the served library has its own, so this file stays out of the build.
 */
final class ViewPagerDispatcherCircleIndicatorLibraryCopy {
    public final int kind;
    public final Object target;

    ViewPagerDispatcherCircleIndicatorLibraryCopy(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onPageSelected(final int position) {
        switch (this.kind) {
            case 0:
                final CircleIndicator3 circleIndicator3 = (CircleIndicator3) this.target;
                // No animation runs when the page is unchanged or the adapter is missing or empty.
                if (position != circleIndicator3.mLastPosition && circleIndicator3.mViewpager.getAdapter() != null && circleIndicator3.mViewpager.getAdapter().getItemCount() > 0) {
                    circleIndicator3.animatePageSelected(position);
                    break;
                }
                break;
        }
    }
}
