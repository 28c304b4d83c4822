/*
 * Holds read-only values whose strings and list default to empty and whose createdAt defaults to
 * 0L; unlike the confirm entities, it is not Serializable.
 */
package com.valrera.petpal.core.entity.message

data class MergeForwardDetailEntity(
    val messageId: String = "",
    val sourceConversationId: String = "",
    val mergeTitle: String = "",
    val summary: String = "",
    val compatibleText: String = "",
    val messageList: List<MessageChatItemUiEntity> = emptyList(),
    val localPath: String = "",
    val remoteUrl: String = "",
    val createdAt: Long = 0L
)
