/*
 * Renders a shared user card inside a chat bubble: it replaces the parent's content with a freshly
 * inflated card and fills the avatar, nickname and fan count from the message's user card.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.ui_feature.message.databinding.ItemMessageContentUserBinding;

import kotlin.jvm.functions.Function2;

public final class UserMessageContentBinder extends MessageBubbleViewHolder {

    public UserMessageContentBinder(Object obj) {
        super(obj);
    }

    @Override
    public final void bindContent(ViewGroup parent, MessageChatItemUiEntity message, Function2 onCardClickListener, boolean z) {
        // Clearing first keeps a reused bubble from stacking cards, since the inflate below
        // attaches straight into parent.
        parent.removeAllViews();
        ItemMessageContentUserBinding inflate = ItemMessageContentUserBinding.inflate(createInflater(parent), parent, true);
        inflate.imgUserAvatar.setUrl(message.getExtUserCard().getCardUserAvatar());
        inflate.usercardnickname.setText(message.getExtUserCard().getCardUserName());
        inflate.tvFansCount.setText("粉丝：" + message.getExtUserCard().getCardUserFansCount());
        CardView bubbleCard = getBubbleCard();
        if (bubbleCard != null) {
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            bubbleCard.setCardBackgroundColor(-1);
        }
    }
}
