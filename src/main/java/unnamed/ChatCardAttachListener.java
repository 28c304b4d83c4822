package unnamed;

import android.view.View;

/**
 * Attach listener of ChatTextStartViewHolder's row, written from its holder: while the row is in
 * the window a PreDrawTask of kind 0 watches the card until it is fully visible (then it removes
 * itself and draws the blurred background); a detached row drops the listener
 * (clearPreDrawListener is safe to call repeatedly).
 */
public final class ChatCardAttachListener implements View.OnAttachStateChangeListener {
    public final ChatTextStartViewHolder holder;

    public ChatCardAttachListener(ChatTextStartViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ChatTextStartViewHolder chatHolder = this.holder;
        chatHolder.clearPreDrawListener();
        PreDrawTask listener = new PreDrawTask(chatHolder, 0);
        chatHolder.preDrawListener = listener;
        chatHolder.binding.llCard.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.holder.clearPreDrawListener();
    }
}
