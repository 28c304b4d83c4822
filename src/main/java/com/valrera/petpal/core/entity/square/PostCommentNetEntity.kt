/*
 * Holds one comment's fields (counts, like state, content, commenter) plus an optional list of
 * sub-comments; every nullable field defaults to null.
 */
package com.valrera.petpal.core.entity.square

/**
 * Only isAuthor, isCommentAuthor, level, isLike and likeCount lack defaults, so callers must pass
 * them.
 */
data class PostCommentNetEntity(
    val id: String? = null,

    val isAuthor: Boolean,

    val isCommentAuthor: Boolean,

    val dateDesc: String? = null,

    val userId: String? = null,

    val level: Int,

    val isLike: Boolean,

    val replyCount: String? = null,

    val replyCountDesc: String? = null,

    val likeCount: Int,

    val likeCountDesc: String? = null,

    val content: PostCommentContentNetEntity? = null,

    val commentUser: PostCommentUserNetEntity? = null,

    val subComments: List<PostCommentSubNetEntity>? = null,
)
