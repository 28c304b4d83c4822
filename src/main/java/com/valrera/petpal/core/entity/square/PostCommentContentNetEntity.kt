package com.valrera.petpal.core.entity.square

/****************************** 帖子评论内容相关 ******************************/
data class PostCommentContentNetEntity(
    val contentDesc: String? = null,
    val imageUrl: String? = null,
    val height: Int,
    val width: Int
)
