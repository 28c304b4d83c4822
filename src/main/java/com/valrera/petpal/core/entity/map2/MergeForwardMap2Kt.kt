/*
 * Converts conversation-list and chat-message UI entities into the merge-forward entities: a
 * confirm-dialog conversation, a detail model, a source task, and a list of forward targets. The
 * two message mappers apply the same filter and stamp createdAt with the wall-clock time at the
 * moment of the call. The target mapper drops entries it cannot resolve to a conversation id.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MergeForwardConfirmConversationEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MergeForwardSourceTaskEntity
import com.valrera.petpal.core.entity.message.MergeForwardTargetConversationEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity

/**
 * 作用: 集中维护合并转发领域实体的字段映射。
 * 包含: 确认会话实体、源任务实体、详情实体、目标会话候选实体转换函数。
 */
// 模块: Data - 映射工具, 合并转发实体映射扩展
fun ConversationListItemUiEntity.toMergeForwardConfirmConversationEntity() =
    MergeForwardConfirmConversationEntity(
        conversationId = id,
        conversationTitle = title,
        conversationIcon = icon
    )

// 模块: Data - 映射工具, 当前消息转换为详情模型
fun MutableList<MessageChatItemUiEntity>.toMergeForwardDetailEntity(
    sourceConversationId: String,
    sourceTitle: String,
    sourceIcon: String,
    sourceIconType: String,
    loginUserId: String = "",
    loginUserName: String = "",
    loginUserIcon: String = ""
): MergeForwardDetailEntity {
    // Messages with a blank hxMessageId are dropped, so three messages with one blank id yield
    // two. An empty receiver gives an empty messageList, and filter builds a new list without
    // changing the receiver.
    return MergeForwardDetailEntity(
        sourceConversationId = sourceConversationId,
        mergeTitle = sourceTitle,
        messageList = filter { item ->
            item.hxMessageId.isNotBlank()
        },
        createdAt = System.currentTimeMillis()
    )
}

// 模块: Data - 映射工具, 当前消息转换为源任务实体
fun MutableList<MessageChatItemUiEntity>.toMergeForwardSourceTaskEntity(
    sourceConversationId: String,
    sourceTitle: String,
    sourceIcon: String = ""
): MergeForwardSourceTaskEntity {
    // Uses the same filter as the detail mapper, so both entities built from one list hold the
    // same messages.
    return MergeForwardSourceTaskEntity(
        sourceConversationId = sourceConversationId,
        mergeTitle = sourceTitle,
        messageList = filter { item ->
            item.hxMessageId.isNotBlank()
        },
        createdAt = System.currentTimeMillis()
    )
}

// 模块: Data - 映射工具, 会话列表转换为目标候选实体
fun MutableList<ConversationListItemUiEntity>.toMergeForwardTargetConversationEntityList(): List<MergeForwardTargetConversationEntity> {
    return mapNotNull { item ->
        val conversationExtra = item.imConversationExtraData ?: return@mapNotNull null
        val conversationType = conversationExtra.chatType
        // A non-blank chatConversationId wins. Otherwise Chat falls back to the private user id
        // and GroupChat to the group id, and any other type gets an empty id.
        val targetConversationId = conversationExtra.chatConversationId
            .ifBlank {
                when (conversationType) {
                    HxChatType.Chat -> conversationExtra.chatPrivateUserId
                    HxChatType.GroupChat -> conversationExtra.chatGroupId
                    else -> ""
                }
            }
        // Skips entries whose id is still blank, such as a non-Chat type with a blank
        // chatConversationId, so no target has an empty id.
        if (targetConversationId.isBlank()) return@mapNotNull null
        MergeForwardTargetConversationEntity(
            conversationId = targetConversationId,
            chatType = conversationExtra.chatType
        )
    }
}
