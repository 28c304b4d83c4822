/*
 * Chat history record with non-null fields: strings default to empty, type to 0 and isSelect to
 * false.
 */
package com.valrera.petpal.core.entity.agent

data class ChatHistoryUIEntity(
    val id: String = "",
    val userId: String = "",
    val bizType: String = "",
    val firstMessage: String = "",
    val createTime: String = "",
    val type: Int = 0,
    val title: String = "",
    val isSelect: Boolean = false,
)
