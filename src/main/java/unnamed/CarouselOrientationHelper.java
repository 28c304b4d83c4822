/*
 * Positions and clips carousel children along one axis chosen by mode: 0 works on the vertical
 * axis and any other value on the horizontal one. The edge getters report the layout manager's
 * unpadded extent along that axis and padded edges across it. layoutChild places a measured child
 * inside the padding, and offsetChild shifts it to a target position. The two mask methods adjust
 * a child's mask and clip rectangle against the visible bounds: one trims partial overlap, the
 * other pushes fully hidden masks just outside.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper extends OrientationHelperBase {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselOrientationHelper(CarouselLayoutManager carouselLayoutManager, int mode) {
        // The superclass receives the flipped value: mode 1 passes 0 and every other mode passes
        // 1.
        super(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void clampMaskToBounds(RectF target, RectF mask, RectF bounds) {
        int mode = this.mode;
        if (mode != 0) {
            float left = mask.left;
            float boundsLeft = bounds.left;
            // Only a mask that straddles the leading bound is trimmed. For example, mask.left -10,
            // mask.right 50 and bounds.left 0 give a diff of 10, so mask.left becomes 0 and
            // target.left moves right by 10. A mask wholly outside the bounds is left unchanged
            // here.
            if (left < boundsLeft && mask.right > boundsLeft) {
                float diff = boundsLeft - left;
                target.left += diff;
                mask.left += diff;
            }
            float right = mask.right;
            float boundsRight = bounds.right;
            if (right > boundsRight && mask.left < boundsRight) {
                float diff = right - boundsRight;
                // The max keeps each rectangle from inverting: trimming 40 off a right edge of 30
                // with left 0 leaves right at 0, not -10.
                target.right = Math.max(target.right - diff, target.left);
                mask.right = Math.max(mask.right - diff, mask.left);
                return;
            }
            return;
        }
        float top = mask.top;
        float boundsTop = bounds.top;
        if (top < boundsTop && mask.bottom > boundsTop) {
            float diff = boundsTop - top;
            target.top += diff;
            mask.top += diff;
        }
        float bottom = mask.bottom;
        float boundsBottom = bounds.bottom;
        if (bottom > boundsBottom && mask.top < boundsBottom) {
            float diff = bottom - boundsBottom;
            target.bottom = Math.max(target.bottom - diff, target.top);
            mask.bottom = Math.max(mask.bottom - diff, mask.top);
        }
    }

    @Override
    public final RectF createMaskRect(float height, float width, float verticalInset, float horizontalInset) {
        // The first parameter is the height. Mode 0 insets top and bottom by verticalInset across
        // the full width; other modes inset left and right by horizontalInset across the full
        // height.
        switch (this.mode) {
            case 0:
                return new RectF(0.0f, verticalInset, width, height - verticalInset);
            default:
                return new RectF(horizontalInset, 0.0f, width - horizontalInset, height);
        }
    }

    @Override
    public final int getBottomEdge() {
        // Mode 0 returns the full height with no padding, and other modes subtract the bottom
        // padding; the other edge getters follow the same unpadded-along, padded-across pattern.
        int height;
        int mode = this.mode;
        RecyclerView.LayoutManager manager = this.layoutManager;
        switch (mode) {
            case 0:
                height = manager.getHeight();
                break;
            default:
                height = manager.getHeight() - manager.getPaddingBottom();
                break;
        }
        return height;
    }

    @Override
    public final int getLeftEdge() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getRightEdge() {
        int width;
        int mode = this.mode;
        RecyclerView.LayoutManager manager = this.layoutManager;
        switch (mode) {
            case 0:
                width = manager.getWidth() - manager.getPaddingRight();
                break;
            default:
                width = manager.getWidth();
                break;
        }
        return width;
    }

    @Override
    public final int getStartOffset() {
        int width;
        // Mode 0 always starts at 0. Other modes start at the width when the layout is
        // right-to-left and at 0 otherwise.
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                if (carouselLayoutManager.isLayoutRtl()) {
                    width = carouselLayoutManager.getWidth();
                } else {
                    width = 0;
                }
                return width;
        }
    }

    @Override
    public final int getTopEdge() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    @Override
    public final void layoutChild(View view, int start, int end) {
        int mode = this.mode;
        RecyclerView.LayoutManager manager = this.layoutManager;
        switch (mode) {
            case 0:
                // Across the axis, the child spans from the left padding by its decorated width
                // plus its horizontal margins; for example, padding 16, width 100 and margins of 8
                // and 8 give 16 to 132. Along the axis it spans from start to end.
                int paddingLeft = manager.getPaddingLeft();
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                manager.layoutDecoratedWithMargins(view, paddingLeft, start, manager.getDecoratedMeasuredWidth(view) + ((ViewGroup.MarginLayoutParams) params).leftMargin + ((ViewGroup.MarginLayoutParams) params).rightMargin + paddingLeft, end);
                return;
            default:
                // Mirror of the case above, using the top padding, the decorated height and the
                // vertical margins.
                int paddingTop = manager.getPaddingTop();
                RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) view.getLayoutParams();
                manager.layoutDecoratedWithMargins(view, start, paddingTop, end, manager.getDecoratedMeasuredHeight(view) + ((ViewGroup.MarginLayoutParams) params2).topMargin + ((ViewGroup.MarginLayoutParams) params2).bottomMargin + paddingTop);
                return;
        }
    }

    @Override
    public final void nudgeMaskOutside(RectF target, RectF mask, RectF bounds) {
        switch (this.mode) {
            case 0:
                // Reached when the mask lies entirely before the bounds. The target's bottom is
                // floored and moved back one unit, so 20.4 becomes 19, and top is lowered to at
                // most that value so the rectangle never inverts.
                if (mask.bottom <= bounds.top) {
                    float newBottom = ((float) Math.floor(target.bottom)) - 1.0f;
                    target.bottom = newBottom;
                    target.top = Math.min(target.top, newBottom);
                }
                // Reached when the mask lies entirely past the bounds. The top is ceiled plus one,
                // so 80.2 becomes 82, and bottom is raised to at least that value.
                if (mask.top >= bounds.bottom) {
                    float newTop = ((float) Math.ceil(target.top)) + 1.0f;
                    target.top = newTop;
                    target.bottom = Math.max(newTop, target.bottom);
                    return;
                }
                return;
            default:
                // The same two rules on the horizontal axis, using right and left.
                if (mask.right <= bounds.left) {
                    float newRight = ((float) Math.floor(target.right)) - 1.0f;
                    target.right = newRight;
                    target.left = Math.min(target.left, newRight);
                }
                if (mask.left >= bounds.right) {
                    float newLeft = ((float) Math.ceil(target.left)) + 1.0f;
                    target.left = newLeft;
                    target.right = Math.max(newLeft, target.right);
                    return;
                }
                return;
        }
    }

    @Override
    public final void offsetChild(View view, Rect rect, float offset, float targetPosition) {
        switch (this.mode) {
            case 0:
                // The shift is the target minus the current edge plus offset, truncated toward
                // zero by the int cast; for example, top 100, offset 20 and target 150 move the
                // view by 30.
                view.offsetTopAndBottom((int) (targetPosition - (rect.top + offset)));
                return;
            default:
                view.offsetLeftAndRight((int) (targetPosition - (rect.left + offset)));
                return;
        }
    }
}
