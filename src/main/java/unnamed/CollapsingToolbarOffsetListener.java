/*
 * Applies app bar offset changes to a CollapsingToolbarLayout: stores the offset, moves each child
 * by its collapse mode, then derives expansion and scrim values and pushes them into both text
 * helpers.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarOffsetListener implements AppBarOffsetListener {

    public final CollapsingToolbarLayout toolbar;

    public CollapsingToolbarOffsetListener(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        CollapsingToolbarLayout collapsingToolbarLayout = this.toolbar;
        TextCollapseHelper secondaryTextHelper = collapsingToolbarLayout.m;
        TextCollapseHelper primaryTextHelper = collapsingToolbarLayout.l;
        collapsingToolbarLayout.B = i;
        WindowInsetsState insets = collapsingToolbarLayout.E;
        int insetTop = insets != null ? insets.getTop() : 0;
        int childCount = collapsingToolbarLayout.getChildCount();
        // Children with a collapse mode other than 1 or 2 keep whatever offset their tracker
        // already has.
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = collapsingToolbarLayout.getChildAt(i2);
            CollapseLayoutParams params = (CollapseLayoutParams) childAt.getLayoutParams();
            ViewOffsetTracker offsetTracker = CollapsingToolbarLayout.b(childAt);
            int collapseMode = params.collapseMode;
            if (collapseMode == 1) {
                // pinned: keep the child in place, bounded by the layout's height
                ViewOffsetTracker childTracker = CollapsingToolbarLayout.b(childAt);
                FrameLayout.LayoutParams childParams = (CollapseLayoutParams) childAt.getLayoutParams();
                // The third argument is the room below the child: layout height minus the
                // tracker's layoutTop, the child height and its bottom margin, e.g. 300 - 200 - 50
                // - 10 = 40.
                offsetTracker.setVerticalOffset(KeyDerivation.clampInt(-i, 0, collapsingToolbarLayout.getHeight() - childTracker.layoutTop - childAt.getHeight() - childParams.bottomMargin));
            } else if (collapseMode == 2) {
                // parallax: move the child by a fraction of the offset
                offsetTracker.setVerticalOffset(Math.round((-i) * params.parallaxMultiplier));
            }
        }
        collapsingToolbarLayout.d();
        if (collapsingToolbarLayout.s != null && insetTop > 0) {
            collapsingToolbarLayout.postInvalidateOnAnimation();
        }
        int height = collapsingToolbarLayout.getHeight();
        // Example: height 300, minimum height 100 and insetTop 20 give expandRange 180, so i of
        // -90 yields expansionFraction 0.5; a scrim trigger of 150 gives scrimRange 150 and
        // scrimRatio about 0.83.
        int expandRange = height - collapsingToolbarLayout.getMinimumHeight() - insetTop;
        int scrimRange = height - collapsingToolbarLayout.getScrimVisibleHeightTrigger();
        // Reads back the value assigned from i at the top, so with expandRange 180 and i of -90
        // offsetY is 90.
        int offsetY = collapsingToolbarLayout.B + expandRange;
        float abs = Math.abs(i);
        float f = expandRange;
        float expansionFraction = abs / f;
        float scrimRatio = scrimRange / f;
        // scrimRatio is capped at 1, and both helpers receive identical values.
        float min = Math.min(1.0f, scrimRatio);
        primaryTextHelper.scrimFraction = min;
        primaryTextHelper.fadeThreshold = ConcatFormatter.interpolate(1.0F, min, 0.5f, min);
        primaryTextHelper.currentOffsetY = offsetY;
        primaryTextHelper.setExpansionFraction(expansionFraction);
        float min2 = Math.min(1.0f, scrimRatio);
        secondaryTextHelper.scrimFraction = min2;
        secondaryTextHelper.fadeThreshold = ConcatFormatter.interpolate(1.0F, min2, 0.5f, min2);
        secondaryTextHelper.currentOffsetY = offsetY;
        secondaryTextHelper.setExpansionFraction(expansionFraction);
    }
}
