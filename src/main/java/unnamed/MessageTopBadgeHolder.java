/*
 * View holder for an ItemMessageTopBinding row showing three unread badges: likes-and-collects,
 * comments and follows. bind reads each count from the item's topExtraData, and setBadgeCount
 * turns each count into a shown or hidden label.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageTopExtraData;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageTopBinding;

import kotlin.jvm.functions.Function0;

public final class MessageTopBadgeHolder extends RecyclerView.ViewHolder {
    public final ItemMessageTopBinding binding;
    public final Function0 commentListener;
    public final Function0 followListener;
    public final Function0 likeCollectListener;

    public MessageTopBadgeHolder(ItemMessageTopBinding binding, Function0 likeCollectListener, Function0 commentListener, Function0 followListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.likeCollectListener = likeCollectListener;
        this.commentListener = commentListener;
        this.followListener = followListener;
    }

    /**
     * Counts above zero are shown, capped as 99+ from 100 upward (5 shows 5, 150 shows 99+). Zero
     * or a negative count hides the view with GONE, so it takes no layout space.
     */
    public static void setBadgeCount(TextView textView, int i) {
        if (i > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(i > 99 ? "99+" : String.valueOf(i));
            return;
        }
        textView.setVisibility(View.GONE);
    }

    public void bind(ConversationListItemUiEntity conversationListItemUiEntity) {
        MessageTopExtraData topExtraData = conversationListItemUiEntity.getTopExtraData();
        // A missing topExtraData reads as 0 for each badge, so an item without it hides all three
        // badges.
        int topLikeCollectUnread = topExtraData != null ? topExtraData.getTopLikeCollectUnread() : 0;
        ItemMessageTopBinding binding = this.binding;
        setBadgeCount(binding.tvBadgeLikes, topLikeCollectUnread);
        MessageTopExtraData topExtraData2 = conversationListItemUiEntity.getTopExtraData();
        setBadgeCount(binding.tvBadgeComment, topExtraData2 != null ? topExtraData2.getTopCommentUnread() : 0);
        MessageTopExtraData topExtraData3 = conversationListItemUiEntity.getTopExtraData();
        setBadgeCount(binding.tvBadgeFollow, topExtraData3 != null ? topExtraData3.getTopFollowUnread() : 0);
    }
}
