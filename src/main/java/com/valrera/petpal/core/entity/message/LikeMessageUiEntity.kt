/*
 * Immutable display row for a like message; to change it, use copy().
 */
package com.valrera.petpal.core.entity.message

/**
 * enabledClick defaults to true, and every other field defaults to an empty string.
 */
data class LikeMessageUiEntity(
    val id: String = "",
    val avatarUrl: String = "",
    val username: String = "",
    val tag1: String = "",
    val tag2: String = "",
    val message: String = "",
    val time: String = "",
    val rightImageUrl: String = "",
    val feedId: String = "",
    val commentId: String = "",
    val enabledClick : Boolean = true,
    val bizMediaType: String = "",
)
