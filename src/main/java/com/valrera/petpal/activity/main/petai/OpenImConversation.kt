package com.valrera.petpal.activity.main.petai

import com.valrera.petpal.core.entity.message.ImConversationExtraData

/**
 * Opens the group chat for a clicked IM conversation.
 */
private fun Main103TabMessageActivity.openImConversation(extraData: ImConversationExtraData) {
    // 优先采用 chatGroupId，如果为空则使用 Conversation ID
    val conversationId = extraData.chatGroupId.let { if (it.isBlank()) extraData.chatConversationId else it }

    // Returns only when both ids are blank; a blank conversationId with a non-blank groupId still
    // opens the chat.
    if (conversationId.isBlank() && extraData.groupId.isBlank()) {
        return
    }

    toGroupChatActivity(
        conversationId,
        extraData.groupId,
        activityResultLauncher
    )
}
