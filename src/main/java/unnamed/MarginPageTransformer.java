/*
 * Shifts each ViewPager2 page along the pager's axis by margin times its position, so neighbouring
 * pages sit the margin apart.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class MarginPageTransformer implements PageTransformer {

    public final int margin;

    public MarginPageTransformer(int margin) {
        // A negative margin is rejected before the field is assigned.
        if (margin < 0) {
            ExceptionFactory.createError("Margin must be non-negative");
            throw null;
        }

        this.margin = margin;
    }

    @Override
    public final void transformPage(View view, float position) {
        ViewParent parent = view.getParent();
        ViewParent parent2 = parent.getParent();
        // Pages that are not inside a RecyclerView held by a ViewPager2 go to
        // throwIllegalStateMessage.
        if (parent instanceof RecyclerView && parent2 instanceof ViewPager2) {
            ViewPager2 viewPager = (ViewPager2) parent2;
            // Example: margin 16 and position -1 give -16; a horizontal RTL pager negates this to
            // 16.
            float offset = margin * position;
            if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                boolean isRtl2 = viewPager.g.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                view.setTranslationX(isRtl2 ? -offset : offset);
            } else {
                view.setTranslationY(offset);
            }
        } else
            ThrowingResultMapper.throwIllegalStateMessage("Expected the page view to be managed by a ViewPager2 instance.");
    }
}
