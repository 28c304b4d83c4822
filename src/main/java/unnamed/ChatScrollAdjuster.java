/*
 * While the holder's stream animation is on, scrolls the parent RecyclerView down by deltaY,
 * capped at the space left below, then writes a debug frame line. The last logged heights, mask
 * visibility and time are stored in fields of the holder, so successive runs on the same holder
 * throttle each other's logging.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public final class ChatScrollAdjuster implements Runnable {
    public final ChatComponentJoinViewHolder holder;
    public final int deltaY;
    public final int contentHeight;
    /**
     * Read when run executes, so the value used is the one held at that moment, not at
     * construction.
     */
    public final IntHolder newHeight;
    public final int oldHeight;
    public final boolean fallbackHeight;

    public ChatScrollAdjuster(ChatComponentJoinViewHolder chatComponentJoinViewHolder, int i, int i2, IntHolder intHolder, int i3, boolean z) {
        this.holder = chatComponentJoinViewHolder;
        this.deltaY = i;
        this.contentHeight = i2;
        this.newHeight = intHolder;
        this.oldHeight = i3;
        this.fallbackHeight = z;
    }

    @Override
    public final void run() {
        int clamp;
        if (this.holder.streamAnimating) {
            ViewParent parent = this.holder.itemView.getParent();
            RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
            if (recyclerView == null) {
                return;
            }
            // Pixels still scrollable toward the end: the total range minus the visible extent and
            // the current offset.
            int computeVerticalScrollRange2 = recyclerView.computeVerticalScrollRange() - (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset());
            int i = this.deltaY;
            // Scrolls by min(deltaY, remaining). A deltaY of 120 with 80 left scrolls 80; with
            // nothing left, or a deltaY of zero or below, no scroll happens.
            if (computeVerticalScrollRange2 > 0) {
                clamp = i > computeVerticalScrollRange2 ? computeVerticalScrollRange2 : i;
            } else {
                clamp = 0;
            }
            if (clamp > 0) {
                recyclerView.scrollBy(0, clamp);
            }
            long currentTimeMillis = System.currentTimeMillis();
            View view = this.holder.binding.vStreamMask;
            view.getClass();
            boolean isVisible = view.getVisibility() == View.VISIBLE;
            int i2 = this.contentHeight;
            // True once a known, positive content height has been reached by the new height.
            boolean z = i2 > 0 && this.newHeight.value >= i2;
            // skip logging when nothing changed within 250 ms
            if (currentTimeMillis - this.holder.lastUpdateTime <= 250 && !z && (clamp != 0 || i <= 0)) {
                // Reaching this line means the content height was not reached and no positive
                // delta was cut to zero. The log is skipped only if both heights and the mask
                // visibility also match the last logged values.
                if (this.newHeight.value == this.holder.lastBoundPosition && i2 == this.holder.lastMeasuredPosition) {
                    Boolean bool = this.holder.likeState;
                    if (bool != null && bool.equals(isVisible)) {
                        return;
                    }
                }
            }
            this.holder.lastUpdateTime = currentTimeMillis;
            this.holder.lastBoundPosition = this.newHeight.value;
            this.holder.lastMeasuredPosition = i2;
            this.holder.likeState = Boolean.valueOf(isVisible);
            String str = this.holder.logTag;
            String str2 = this.holder.streamTraceTag;
            String str3 = this.holder.chatId;
            int i3 = this.newHeight.value;
            int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
            int computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent();
            int computeVerticalScrollRange3 = recyclerView.computeVerticalScrollRange();
            float f = this.holder.streamMaskY;
            PplogHelper.debug(str, str2 + " frame chatId=" + str3 + " oldH=" + this.oldHeight + " newH=" + i3 + " contentH=" + i2 + " delta=" + i + " remaining=" + computeVerticalScrollRange2 + " clamped=" + clamp + " rv(off=" + computeVerticalScrollOffset + ",ext=" + computeVerticalScrollExtent + ",rng=" + computeVerticalScrollRange3 + ") maskY=" + f + " maskVisible=" + isVisible + " fallbackH=" + this.fallbackHeight);
        }
    }
}
