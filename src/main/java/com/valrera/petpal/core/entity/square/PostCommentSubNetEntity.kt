/*
 * Holds a sub-comment with the same fields as PostCommentNetEntity except subComments, so nesting
 * stops one level down.
 */
package com.valrera.petpal.core.entity.square

/**
 * replyCount stays a nullable String while likeCount is a required Int.
 */
data class PostCommentSubNetEntity(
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
)
