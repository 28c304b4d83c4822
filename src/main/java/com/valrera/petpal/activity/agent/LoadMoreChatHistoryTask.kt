/*
 * Loads the next older page of the current session's chat history and puts it at the top of the
 * chat list. The refresh flags are updated so the UI learns when loading ends.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.map.toChatHistoryDetailCacheEntity
import com.valrera.petpal.core.entity.map.toChatHistoryDetailUIEntity
import com.valrera.petpal.os.help.toast

class LoadMoreChatHistoryTask(
    private val activity: AgentActivity1
) {

    suspend fun run() {
        // These flags are set before any network work, so they change even if the request fails.
        activity.agentUIViewModel.chatIssue = false
        activity.agentUIViewModel.petLock = true
        activity.agentUIViewModel.petSwitch = false

        // The page number is raised before the request. For example, page 1 becomes 2, and the
        // request asks for page 2.
        activity.agentUIViewModel.pageNo++
        activity.agentUIViewModel.finishRefresh = false

        val lastChat = activity.agentUIViewModel.lastChat
        // If the request returns null, the page number is stepped back and the refresh is
        // marked finished before the task ends.
        val chatHistoryDetailEntity =
            activity.agentViewModel.requestChatHistoryDetailFromNetwork(
                pageNo = activity.agentUIViewModel.pageNo,
                pageSize = activity.agentUIViewModel.pageSize,
                sessionId = lastChat.sessionId
            ) ?: run {
                activity.agentUIViewModel.pageNo--
                activity.agentUIViewModel.finishRefresh = true
                return
            }
        val chatHistoryDetailUIEntity = chatHistoryDetailEntity
            .toChatHistoryDetailCacheEntity()
            .toChatHistoryDetailUIEntity()
            .data
        // If the page maps to null or empty data, only a toast is shown and the list stays
        // unchanged.
        if (chatHistoryDetailUIEntity.isNullOrEmpty()) {
            toast(text = "没有更多了", context = activity)
        } else {
            // Older history goes ahead of the existing chats.
            activity.agentUIViewModel.prependChats(chatHistoryDetailUIEntity)
        }
        // Both outcomes with data set refresh and finishRefresh. The null-response path sets only
        // finishRefresh.
        activity.agentUIViewModel.refresh = true
        activity.agentUIViewModel.finishRefresh = true
    }
}
