/*
 * Data holder for a feed comment query; every field defaults to null.
 */
package com.valrera.petpal.core.entity.square

data class RequestFeedCommentQueryNetEntity(
    val feedId: String? = null,
    val limit: Int? = null,
    val lastId: String? = null,
    val topCommentIds: List<String>? = null
)
