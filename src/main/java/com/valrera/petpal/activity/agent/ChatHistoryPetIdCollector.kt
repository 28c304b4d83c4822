/*
 * Reloads the first page of chat history each time a value arrives, with lastId reset to null so
 * the request starts from the beginning. The refresh flag is cleared either way; an empty result
 * empties the list, otherwise the page replaces the list and its last id becomes the load-more
 * cursor.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.map.toChatHistoryUIList
import kotlinx.coroutines.flow.FlowCollector

// 宠物切换后重新加载第一页会话历史
internal class ChatHistoryPetIdCollector(private val activity: AgentActivity1) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val petId = activity.petViewModel.obtainCurrentPetId() ?: ""

        activity.chatHistoryUIViewModel.lastId = null

        val chatHistoryList = activity.agentViewModel.requestChatHistoryListFromNetwork(
            activity.agentUIViewModel.pageType.value.name, petId, activity.chatHistoryUIViewModel.lastId, 20
        )

        if (chatHistoryList.isNullOrEmpty()) {
            activity.chatHistoryUIViewModel.setIsRefresh(false)
            activity.chatHistoryUIViewModel.chatHistoryList = emptyList()
        } else {
            activity.chatHistoryUIViewModel.setIsRefresh(false)

            // Passing an empty list drops the sessions held before instead of appending to them.
            val chatHistoryUIList = chatHistoryList.toChatHistoryUIList(
                emptyList()
            )

            activity.chatHistoryUIViewModel.lastId = chatHistoryUIList.last().id
            activity.chatHistoryUIViewModel.chatHistoryList = chatHistoryUIList
        }
    }
}
