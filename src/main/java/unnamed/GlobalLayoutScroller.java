/*
 * One-shot global layout listener whose kind decides the work. Kinds 0 and 1 wait for a
 * RecyclerView to be laid out, then give it to VocalizationAudioFragment so the grid span count is
 * set from the measured width. Any other kind waits for layout, then hands a ScrollRequest's
 * RecyclerView a ScrollOffset built from the request's anchor and the holder's item width. Each
 * branch removes the listener from the observer of the view it works on.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.vocalization.VocalizationAudioFragment;

public final class GlobalLayoutScroller implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * For kinds 0 and 1, first is the RecyclerView and second the fragment. Otherwise first is a
     * ScrollRequest and second a ScrollHolder. Any other pairing fails in the casts.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public GlobalLayoutScroller(int kind, Object a, Object b) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (i) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) first;
                // The listener is removed before the work, so layouts triggered afterwards do not
                // call it again.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ((VocalizationAudioFragment) second).applyGridSpanCountFromActualWidth(recyclerView);
                return;
            case 1:
                RecyclerView recyclerView2 = (RecyclerView) first;
                recyclerView2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ((VocalizationAudioFragment) second).applyGridSpanCountFromActualWidth(recyclerView2);
                return;
            default:
                ScrollHolder scrollHolder = (ScrollHolder) second;
                ScrollRequest scrollRequest = (ScrollRequest) first;
                RecyclerView recyclerView3 = scrollRequest.recyclerView;
                if (recyclerView3.getItemDecorationCount() > 0) {
                    recyclerView3.i0();
                }
                // START gives ScrollOffset(0, 0). Any other anchor uses the item view's laid-out
                // width; for example, a 300 px item gives ScrollOffset(300, 0).
                if (scrollRequest.anchor == Anchor.START) {
                    recyclerView3.i(new ScrollOffset(0, 0), 0);
                } else {
                    recyclerView3.i(new ScrollOffset(scrollHolder.itemView.getWidth(), 0), 0);
                }
                // Here the listener is removed from the item view's observer, not the
                // RecyclerView's, so it must have been registered there.
                scrollHolder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
        }
    }
}
