/*
 * Pairs a nullable chat item with a nullable recall flag; visibility defaults to true.
 */
package com.valrera.petpal.core.entity.message

data class MessageChatItemWithRecallUiEntity(
    val message: MessageChatItemUiEntity?,
    val isRecall: Boolean?,
    val isVisible: Boolean = true
)
