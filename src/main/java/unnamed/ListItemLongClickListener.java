/*
 * Long-click listener that passes a bound comment entity to the long-click callback of one of two
 * view holder types, chosen by the selector.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity;
import com.valrera.petpal.core.entity.square.PostCommentUIEntity;

public final class ListItemLongClickListener implements View.OnLongClickListener {
    public final Object f$0;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder f$1;
    public final int switching_field;

    /**
     * Holder and item must fit the selector: 0 expects a CommentItemViewHolder with a sub-comment
     * entity, any other value a CommentViewHolder2 with a comment entity, or the casts throw.
     */
    public ListItemLongClickListener(androidx.recyclerview.widget.RecyclerView.ViewHolder mVar, Object obj, int i) {
        this.switching_field = i;
        this.f$1 = mVar;
        this.f$0 = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Both branches return true, marking the long click as consumed.
        switch (switching_field) {
            case 0:
                ((CommentItemViewHolder) this.f$1).onSubCommentLongClick.invoke((PostCommentSubUIEntity) this.f$0);
                return true;
            default:
                ((CommentViewHolder2) this.f$1).onCommentLongClick.invoke((PostCommentUIEntity) this.f$0);
                return true;
        }
    }
}
