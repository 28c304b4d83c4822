/*
 * Bundles one comment's user, content, date text, flags and like and reply counts into a single
 * immutable value.
 */
package com.valrera.petpal.core.entity.square

/**
 * Every property is nullable and defaults to null, so any subset may be set and readers must
 * handle absent values.
 */
data class PostCommentItemNetEntity(
    val commentUser: PostCommentUserNetEntity? = null,
    val content: PostCommentContentNetEntity? = null,
    val dateDesc: String? = null,
    val id: String? = null,
    val isAuthor: Boolean? = null,
    val isLike: Boolean? = null,
    val level: Long? = null,
    val likeCount: Long? = null,
    val likeCountDesc: String? = null,
    val replyCount: Long? = null,
    val replyCountDesc: String? = null
)
