package unnamed;

import android.view.View;

/**
 * Attach listener of ChatComponentJoinViewHolder's row (kind 0, the only kind): a row that leaves the window stops its
 * stream mask animation, so no frame task stays posted for a view that is not shown; the next streamed update starts
 * it again (updateStreamState). Attaching does nothing.
 */
public final class StreamAttachListener implements View.OnAttachStateChangeListener {
    public final ChatComponentJoinViewHolder holder;
    public final int kind;

    public StreamAttachListener(ChatComponentJoinViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.holder.stopStreamAnimation();
    }
}
