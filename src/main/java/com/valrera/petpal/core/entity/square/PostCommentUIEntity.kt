/*
 * Holds one top-level comment for display, together with the nested comments already loaded under
 * it.
 */
package com.valrera.petpal.core.entity.square

/**
 * Level defaults to 1, and hasMoreSubComments starts true, so a new instance with an empty
 * subComments list still reports that more replies can be loaded.
 */
data class PostCommentUIEntity(
    // 评论ID
    val id: String = "",
    val isAuthor: Boolean = false,
    val isCommentAuthor: Boolean = false,
    val dateDesc: String = "",
    val userId: String = "",
    val level: Int = 1,
    val isLike: Boolean = false,
    val replyCount: Int = 0,
    val replyCountDesc: String = "",
    val likeCount: Int = 0,
    val likeCountDesc: String = "",

    val content: PostCommentContentUIEntity? = null,
    val commentUser: PostCommentUserUIEntity? = null,
    val subComments: List<PostCommentSubUIEntity> = emptyList(),
    val hasMoreSubComments: Boolean = true
)
