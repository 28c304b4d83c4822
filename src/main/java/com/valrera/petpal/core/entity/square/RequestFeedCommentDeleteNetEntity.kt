package com.valrera.petpal.core.entity.square

/**
 * 删除帖子评论参数
 */
data class RequestFeedCommentDeleteNetEntity(
    val commentId: String? = null
)
