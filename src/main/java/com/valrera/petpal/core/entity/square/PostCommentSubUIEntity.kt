/*
 * Holds one nested comment for display, the element type of the subComments list in the level-one
 * comment model.
 */
package com.valrera.petpal.core.entity.square

/**
 * Level defaults to 2 here, and there is no reply list, so nesting stops at this level.
 */
data class PostCommentSubUIEntity(
    // 评论ID
    val id: String = "",
    val isAuthor: Boolean = false,
    val isCommentAuthor: Boolean = false,
    val dateDesc: String = "",
    val userId: String = "",
    val level: Int = 2,
    val isLike: Boolean = false,
    val replyCount: Int = 0,
    val replyCountDesc: String = "",
    val likeCount: Int = 0,
    val likeCountDesc: String = "",

    val content: PostCommentContentUIEntity? = null,
    val commentUser: PostCommentUserUIEntity? = null
)
