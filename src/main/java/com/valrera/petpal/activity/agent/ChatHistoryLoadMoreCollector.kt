/*
 * Appends the next page of up to 20 chat-history sessions, requested after the stored lastId, to
 * the list already held in chatHistoryUIViewModel. The load-more flag is cleared either way, and a
 * null or empty page sets the no-data flag instead of changing the list.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.map.toChatHistoryUIList
import kotlinx.coroutines.flow.FlowCollector

// 从上次的 lastId 继续加载会话历史并追加到现有列表
internal class ChatHistoryLoadMoreCollector(private val activity: AgentActivity1) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The emitted value is not used; a missing pet id falls back to an empty string.
        val petId = activity.petViewModel.obtainCurrentPetId() ?: ""

        val chatHistoryList = activity.agentViewModel.requestChatHistoryListFromNetwork(
            activity.agentUIViewModel.pageType.value.name, petId, activity.chatHistoryUIViewModel.lastId, 20
        )

        if (chatHistoryList.isNullOrEmpty()) {
            activity.chatHistoryUIViewModel.setIsLoadMore(false)
            activity.chatHistoryUIViewModel.setIsNoneData(true)
        } else {
            activity.chatHistoryUIViewModel.setIsLoadMore(false)
            activity.chatHistoryUIViewModel.setIsNoneData(false)

            val chatHistoryUIList = chatHistoryList.toChatHistoryUIList(
                activity.chatHistoryUIViewModel.chatHistoryList
            )

            // lastId moves to the last item of the merged list and becomes the cursor for the next
            // call.
            activity.chatHistoryUIViewModel.lastId = chatHistoryUIList.last().id
            activity.chatHistoryUIViewModel.chatHistoryList = chatHistoryUIList
        }
    }
}
