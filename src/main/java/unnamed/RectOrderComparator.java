/*
 * Sorts accessibility nodes into reading order by their bounds in the parent: top edge first, then
 * left, then bottom, then right, with the left and right tests flipped when rtl is true. Each
 * compare overwrites the two shared Rect fields, so one instance should serve one sort at a time.
 */
package unnamed;

import android.graphics.Rect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Comparator;

public final class RectOrderComparator implements Comparator {
    /**
     * Scratch rects refilled on every compare instead of allocated per call.
     */
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();
    public final boolean rtl;
    public final ActiveLogUploadDelayStore owner;

    public RectOrderComparator(boolean rtl, ActiveLogUploadDelayStore owner) {
        this.rtl = rtl;
        this.owner = owner;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        ActiveLogUploadDelayStore owner = this.owner;
        // owner is only null-checked here, since getClass throws on null; its value is not
        // otherwise used.
        owner.getClass();
        Rect lhsBounds = this.firstBounds;
        ((AccessibilityNodeInfoCompat) lhs).getBoundsInParent(lhsBounds);
        Rect rhsBounds = this.secondBounds;
        ((AccessibilityNodeInfoCompat) rhs).getBoundsInParent(rhsBounds);
        if (lhsBounds.top < rhsBounds.top) {
            return -1;
        } else if (lhsBounds.top > rhsBounds.top) {
            return 1;
        } else if (lhsBounds.left < rhsBounds.left) {
            // Example: equal tops, lhs left 10 and rhs left 40 gives -1 normally but 1 when rtl,
            // so the rightmost node comes first.
            return this.rtl ? 1 : -1;
        } else if (lhsBounds.left > rhsBounds.left) {
            return this.rtl ? -1 : 1;
        } else if (lhsBounds.bottom < rhsBounds.bottom) {
            return -1;
        } else if (lhsBounds.bottom > rhsBounds.bottom) {
            return 1;
        } else if (lhsBounds.right < rhsBounds.right) {
            return this.rtl ? 1 : -1;
        } else if (lhsBounds.right > rhsBounds.right) {
            return this.rtl ? -1 : 1;
        } else {
            return 0;
        }
    }
}
