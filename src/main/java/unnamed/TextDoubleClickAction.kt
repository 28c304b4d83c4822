package unnamed

import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageClickCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Double tap on a text bubble's text (MessageTypeStrategy kind 3 installs it on TextMessageViewHolder's
 * Msg13TextMessageWidget): launches the chat's onMessageDoubleClick for the item in the list's scope, with -1 as the
 * position (the widget knows no adapter position). This is what DispatchingCallable case 5 with
 * MultiCaseSuspendLambda case 12 does in the tree, which is not a Function0 and does not compile; written from the
 * caller. kind is that dispatcher's case number (5), as the caller passes it; this action has only the one behaviour.
 */
class TextDoubleClickAction(
    private val scope: CoroutineScope,
    private val callbacks: MessageClickCallbacks,
    private val item: MessageChatItemUiEntity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        scope.launch { callbacks.onMessageDoubleClick(item, -1) }
    }
}
