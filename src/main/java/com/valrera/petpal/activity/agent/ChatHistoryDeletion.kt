/*
 * Deletes a chat session on the server, then updates the activity's local history and message list
 * to match, switching to another session when the deleted one was selected.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.map.toChatHistoryDetailCacheEntity
import com.valrera.petpal.core.entity.map.toChatHistoryDetailUIEntity

internal suspend fun deleteChatHistoryAndRefresh(activity: AgentActivity1, id: String) {
    val deleteResult = activity.agentViewModel.deleteChatHistoryFromNetwork(id)
    // Any result other than true, including null, stops here, so local state is never changed for
    // a session the server kept.
    if (deleteResult != true) {
        return
    }
    // Read before deleting, because afterward the entity and its isSelect flag are gone.
    val deleteEntity = activity.chatHistoryUIViewModel.getChatHistory(id)
    activity.chatHistoryUIViewModel.deleteChatHistory(id)
    if (!activity.chatHistoryUIViewModel.hasHistoryRecord()) {
        activity.agentUIViewModel.clearChatList()
        activity.addStartTextMessage()
        return
    }
    if (deleteEntity?.isSelect != true) {
        return
    }
    val firstHistoryRecordSessionId = activity.chatHistoryUIViewModel.getFirstHistoryRecordSessionId() ?: return
    // The deleted session was selected, so select the first remaining one and load its messages
    activity.chatHistoryUIViewModel.chatHistoryList = activity.chatHistoryUIViewModel.chatHistoryList.map {
        it.copy(isSelect = it.id == firstHistoryRecordSessionId)
    }
    // Paging restarts at page one because the loaded messages now belong to a different session.
    activity.agentUIViewModel.pageNo = 1
    val requestChatHistoryDetailFromNetwork = activity.agentViewModel.requestChatHistoryDetailFromNetwork(
        activity.agentUIViewModel.pageNo,
        activity.agentUIViewModel.pageSize,
        firstHistoryRecordSessionId,
    ) ?: return
    activity.agentUIViewModel.setChatList(requestChatHistoryDetailFromNetwork.toChatHistoryDetailCacheEntity().toChatHistoryDetailUIEntity().data)
    activity.agentUIViewModel.setRefresh(true)
}
