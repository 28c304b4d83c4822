/*
 * Suspend entry points that tie a chat message list fragment to its view model: the collectors
 * forward every flow emission to the fragment or its adapter and, typed Nothing, end only by
 * cancellation or exception.
 */
package unnamed

import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList5MessageListFragment

suspend fun runScrollToListBottom(
    ac: CoreChatList5MessageListFragment
) = ac.handleScrollToListBottom(true, false)

suspend fun collectMessageListWithScroll(
    ac: CoreChatList5MessageListFragment
): Nothing = ac.coreChatListUiViewModel.messageListWithScroll.collect { i ->
    ac.submitMessageListEntity(i)
}

/**
 * Each pair is destructured as (i, j) and passed reversed, so the pair's second value becomes
 * handleScrollToListBottom's first argument.
 */
suspend fun collectScrollBottom(
    ac: CoreChatList5MessageListFragment
): Nothing = ac.coreChatListUiViewModel.scrollBottom.collect { (i, j) ->
    ac.handleScrollToListBottom(j, i)
}

suspend fun collectMessageItemProgressUpdate(
    ac: CoreChatList5MessageListFragment
): Nothing = ac.coreChatListUiViewModel.messageItemProgressUpdate.collect { i ->
    // The row of the message is redrawn with the update as payload (MessageChatAdapter applies
    // MessageItemProgressUpdate payloads without a full rebind).
    val position = ac.messageAdapter.currentList.indexOfFirst { it.msgMainId == i.msgMainId }
    // indexOfFirst gives -1 when the message has left the list; that update is dropped.
    if (position >= 0) {
        ac.messageAdapter.notifyItemChanged(position, i)
    }
}
