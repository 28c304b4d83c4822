/*
 * Marks only the session matching sessionId as selected, resets paging to the first page, and
 * fetches that page of messages. The response then goes through the cache and UI mappings,
 * replaces the chat list and raises the refresh flag.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.map.toChatHistoryDetailCacheEntity
import com.valrera.petpal.core.entity.map.toChatHistoryDetailUIEntity

// 切换到指定会话并刷新消息列表
suspend fun refreshChatHistorySession(activity: AgentActivity1, sessionId: String) {
    activity.agentUIViewModel.chatIssue = false
    activity.agentUIViewModel.petLock = true
    activity.agentUIViewModel.petSwitch = false

    activity.chatHistoryUIViewModel.chatHistoryList = activity.chatHistoryUIViewModel.chatHistoryList.map { entity ->
        if (entity.id == sessionId) {
            entity.copy(isSelect = true)
        } else {
            entity.copy(isSelect = false)
        }
    }
    activity.agentUIViewModel.pageNo = 1

    // A null response returns early, so the new selection and pageNo stay set but the old messages
    // remain shown.
    val chatHistoryDetailEntity = activity.agentViewModel.requestChatHistoryDetailFromNetwork(
        activity.agentUIViewModel.pageNo, activity.agentUIViewModel.pageSize, sessionId
    ) ?: return

    activity.agentUIViewModel.setChatList(toChatHistoryDetailUIEntity(
        toChatHistoryDetailCacheEntity(chatHistoryDetailEntity)
    ).data)
    activity.agentUIViewModel.setRefresh(true)
}
