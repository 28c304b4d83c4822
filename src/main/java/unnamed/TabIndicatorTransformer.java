/*
 * Two indicator animations for a Material TabLayout, chosen by variant. Variant 0 stretches the
 * indicator: one edge follows a sine curve and the other follows one minus cosine, so the leading
 * edge runs ahead and the trailing edge catches up. Any other variant fades: the indicator sits on
 * the start tab and fades out over the first half of the offset, then moves to the end tab and
 * fades in.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorTransformer extends TabIndicatorInterpolator {
    public final int variant;

    public TabIndicatorTransformer(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final void updateIndicatorForOffset(TabLayout layout, View view, View view1, float f, Drawable drawable) {
        switch (variant) {
            case 0:
                RectF startRect = calculateIndicatorWidthForTab(layout, view);
                RectF endRect = calculateIndicatorWidthForTab(layout, view1);
                float left;
                float right;
                // Example, moving right at f 0.5: sin gives about 0.71 for the right edge and 1
                // minus cos about 0.29 for the left edge.
                if (startRect.left < endRect.left) {
                    left = (float) (1.0 - Math.cos(f * 3.141592653589793 / 2.0));
                    right = (float) Math.sin(f * 3.141592653589793 / 2.0);
                } else {
                    left = (float) Math.sin(f * 3.141592653589793 / 2.0);
                    right = (float) (1.0 - Math.cos(f * 3.141592653589793 / 2.0));
                }
                // Only left and right change; top and bottom are kept from the drawable's current
                // bounds.
                drawable.setBounds(AnimationMath.lerp(left, (int) startRect.left, (int) endRect.left), drawable.getBounds().top, AnimationMath.lerp(right, (int) startRect.right, (int) endRect.right), drawable.getBounds().bottom);
                return;
            default:
                // The jump to the end tab happens exactly at f 0.5.
                RectF rect = calculateIndicatorWidthForTab(layout, f < 0.5F
                        ? view
                        : view1);
                float alpha = f < 0.5F
                        ? AnimationMath.lerpInRange(1.0F, 0.0F, 0.0F, 0.5F, f)
                        : AnimationMath.lerpInRange(0.0F, 1.0F, 0.5F, 1.0F, f);
                drawable.setBounds((int) rect.left, drawable.getBounds().top, (int) rect.right, drawable.getBounds().bottom);
                // The 0 to 1 alpha is scaled to the 0 to 255 range that Drawable.setAlpha takes.
                drawable.setAlpha((int) (alpha * 255.0F));
        }
    }
}
