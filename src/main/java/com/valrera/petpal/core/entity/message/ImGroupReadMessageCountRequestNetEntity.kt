package com.valrera.petpal.core.entity.message

/**
 * 群信息读取
 */
data class ImGroupReadMessageCountRequestNetEntity(
    val hxGroupId: String? = null,
    val messageIds: List<String>? = null
)
