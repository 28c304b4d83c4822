/*
 * After an admin is removed, this fetches the owner and admin list for groupId from the network,
 * sets the chat UI state from it, then reloads all conversation messages into history.
 */
package com.valrera.petpal.activity.message.petai

internal suspend fun ChatGroupActivity.onAdminRemovedRefresh() {
    val (ownerInfo, adminGroupList) = groupBasicInfoCacheViewModel
        .refreshGroupOwnerAndAdminListFromNet(groupId)
    chatViewModel.applyGroupOwnerAndAdminUiState(ownerInfo, adminGroupList)
    chatViewModel.setHistoryMessages(
        chatViewModel.getAllMessage(chatConversationId, chatType)
    )
}
