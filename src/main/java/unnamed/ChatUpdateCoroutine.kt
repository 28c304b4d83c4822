/*
 * Suspending helpers for a chat message list. They emit a stream update event for one position,
 * scroll the list to an index, and dispatch a message click to callbacks. scrollToMessage may
 * suspend for about 350ms on large lists.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageClickCallbacks
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun updateStreamEvent(
    _streamUpdateEvent: MutableSharedFlow<StreamChatUpdateEvent>,
    position: Int,
    item: ChatUIEntity
) {
    // How long emit suspends depends on the shared flow's buffer and subscribers, which are set up
    // by the caller.
    val event = StreamChatUpdateEvent(index = position, chat = item)
    _streamUpdateEvent.emit(event)
}

suspend fun scrollToMessage(
    fragment: CoreChatList4InputAreaFragment,
    layoutManager: LinearLayoutManager,
    index: Int
) {
    val smoothScroller =
        CenterLayoutSmoothScroller(fragment.requireContext())
    smoothScroller.targetPosition = index
    layoutManager.startSmoothScroll(smoothScroller)

    // Lists of more than 200 items, for example 201, cut the smooth scroll short and jump
    // directly. Lists of 200 or fewer, or a missing adapter (counted as 0), use the smooth scroll
    // alone.
    if ((fragment.binding.rvMessages.adapter?.itemCount ?: 0) > 200) {
        // The 300ms wait happens after the smooth scroll has started. scrollToPosition then runs
        // 50ms after stopScroll, with the same index.
        delay(300)
        fragment.binding.rvMessages.stopScroll()
        delay(50)
        fragment.binding.rvMessages.scrollToPosition(index)
    }
}

suspend fun notifyMessageClick(
    callbacks: MessageClickCallbacks,
    item: MessageChatItemUiEntity,
    index: Int
) {
    // A true result skips the double-click callback; only false goes on to onMessageDoubleClick
    // with the index.
    val shouldSetFalse = callbacks.onMessageClick(item)

    if (shouldSetFalse) {
        return
    }
    callbacks.onMessageDoubleClick(item, index)
}
