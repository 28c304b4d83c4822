/*
 * Collects one view-model flow, picked by index, into a ConversationListStateCollector tagged with
 * that index.
 */
package unnamed

import unnamed.ConversationListHandler
import unnamed.ConversationListStateCollector

/**
 * 描述: 会话列表收集器
 */
suspend fun ConversationListCollector(
    viewModel: ConversationListUiViewModel,
    callback: ConversationListHandler,
    index: Int,
) {
    // collect suspends until the flow ends or the caller's coroutine is cancelled.
    when (index) {
        0 -> viewModel.conversationList.collect(ConversationListStateCollector(callback, 0))
        1 -> viewModel.appendConversationList.collect(ConversationListStateCollector(callback, 1))
        2 -> viewModel.title.collect(ConversationListStateCollector(callback, 2))
        3 -> viewModel.cancelText.collect(ConversationListStateCollector(callback, 3))
        4 -> viewModel.doneText.collect(ConversationListStateCollector(callback, 4))
        // Indices above 5 or below 0 all reach the permission flow, tagged 6.
        5 -> viewModel.hasMore.collect(ConversationListStateCollector(callback, 5))
        else -> viewModel.isPermissionChecking.collect(ConversationListStateCollector(callback, 6))
    }
}
