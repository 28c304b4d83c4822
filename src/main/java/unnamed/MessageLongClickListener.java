/*
 * Routes a long press on a chat message item to one of two callbacks. caseIndex 0 calls the
 * avatar-click callback with the entity and TRUE; any other value calls the message long-click
 * callback.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageClickCallbacks;

public final class MessageLongClickListener
        implements View.OnLongClickListener {

    public final int caseIndex;
    public final MessageClickCallbacks callbacks;
    public final MessageChatItemUiEntity entity;

    public MessageLongClickListener(
            MessageClickCallbacks messageClickCallbacks,
            MessageChatItemUiEntity messageChatItemUiEntity,
            int i) {
        this.caseIndex = i;
        this.callbacks = messageClickCallbacks;
        this.entity = messageChatItemUiEntity;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (caseIndex) {
            case 0:
                callbacks.getOnMessageUserAvatarClick().invoke(entity, Boolean.TRUE);
                break;
            default:
                callbacks.getOnMessageLongClick().invoke(entity);
                break;
        }
        // Returning true consumes the event, so no ordinary click follows the long press.
        return true;
    }
}
