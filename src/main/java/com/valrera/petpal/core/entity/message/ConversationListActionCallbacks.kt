package com.valrera.petpal.core.entity.message

/**
 * 汇总点赞、评论和关注动作回调。
 *
 * @property onLikesClick 点赞消息入口回调。
 * @property onCommentClick 评论消息入口回调。
 * @property onFollowClick 关注消息入口回调。
 */
data class ConversationListActionCallbacks(
    var onLikesClick: (() -> Unit)? = null,
    var onCommentClick: (() -> Unit)? = null,
    var onFollowClick: (() -> Unit)? = null,
)
