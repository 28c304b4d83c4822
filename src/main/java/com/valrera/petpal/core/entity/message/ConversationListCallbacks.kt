package com.valrera.petpal.core.entity.message

/**
 * 聚合会话列表页面使用的所有可选回调。
 *
 * @property clickCallbacks 会话点击、删除和置顶回调。
 * @property actionCallbacks 点赞、评论和关注动作回调。
 * @property loadCallbacks 加载回调。
 * @property imageLoader 可选的图片加载器。
 */
data class ConversationListCallbacks(
    var clickCallbacks: ConversationListClickCallbacks = ConversationListClickCallbacks(),
    var actionCallbacks: ConversationListActionCallbacks = ConversationListActionCallbacks(),
    var loadCallbacks: ConversationListLoadCallbacks = ConversationListLoadCallbacks(),
    var imageLoader: (suspend (model: Any?, modifier: Any?) -> Unit)? = null,
)
