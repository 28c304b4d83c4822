/*
 * Data holder for submitting a comment; every field defaults to null, and lon and lat are strings,
 * not numbers.
 */
package com.valrera.petpal.core.entity.square

data class RequestFeedCommentSubmitNetEntity(
    val feedId: String? = null,
    val parentCommentId: String? = null,
    val content: RequestFeedCommentContentNetEntity? = null,
    val lon: String? = null,
    val lat: String? = null
)
