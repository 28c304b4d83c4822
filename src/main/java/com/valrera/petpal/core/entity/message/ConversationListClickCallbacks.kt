package com.valrera.petpal.core.entity.message

/**
 * 汇总列表级点击回调。
 *
 * @property onItemClick 会话点击回调。
 * @property onMessageDeleteClick 删除会话动作回调。
 * @property onMessagePinClick 置顶会话动作回调。
 */
data class ConversationListClickCallbacks(
    var onItemClick: ((item: Any) -> Unit)? = null,
    var onMessageDeleteClick: ((item: Any) -> Unit)? = null,
    var onMessagePinClick: ((item: Any) -> Unit)? = null,
)
