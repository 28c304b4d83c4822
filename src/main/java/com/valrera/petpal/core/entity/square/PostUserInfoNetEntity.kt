/*
 * Carries a user's nickname, id and image, each nullable and null by default.
 */
package com.valrera.petpal.core.entity.square

data class PostUserInfoNetEntity(
    val nickname: String? = null,
    val userId: String? = null,
    val userImage: String? = null
)
