package com.valrera.petpal.core.entity.square

/**
 * 帖子评论内容
 */
data class RequestFeedCommentContentNetEntity(
    val contentDesc: String? = null,
    val imageUrl: String? = null,
    val height: Int? = null,
    val width: Int? = null
)
