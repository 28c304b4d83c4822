/*
 * Describes a merge-forward target conversation; chatType defaults to HxChatType.UNKNOWN and the
 * admin flag to false.
 */
package com.valrera.petpal.core.entity.message

data class MergeForwardTargetConversationEntity(
    val conversationId: String = "",
    val chatType: HxChatType = HxChatType.UNKNOWN,
    val isCurrentUserGroupOwnerOrAdmin: Boolean = false
)
