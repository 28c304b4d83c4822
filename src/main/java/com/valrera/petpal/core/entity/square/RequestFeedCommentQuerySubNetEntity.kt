/*
 * Data holder for a sub-comment query; every field defaults to null, so callers set only what they
 * need.
 */
package com.valrera.petpal.core.entity.square

data class RequestFeedCommentQuerySubNetEntity(
    val commentId: String? = null,
    val limit: Int? = null,
    val lastId: String? = null
)
