package unnamed;

import android.view.View;

/**
 * Click on a feedback option chip: passes the row position and the option index, as captured at bind time, to the
 * row holder's callback (kind 1, FeedbackListAdapter).
 */
public final class FeedbackOptionClickListener implements View.OnClickListener {
    public final FeedbackViewHolder holder;
    public final int position;
    public final int index;
    public final int kind;

    public FeedbackOptionClickListener(FeedbackViewHolder holder, int position, int index, int kind) {
        this.holder = holder;
        this.position = position;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.holder.callback.invoke(Integer.valueOf(this.position), Integer.valueOf(this.index));
    }
}
