/*
 * Holds a user's nickname, ID and image; every field may be null and defaults to null.
 */
package com.valrera.petpal.core.entity.square

data class NoteUserInfoNetEntity(
    val nickname: String?=null,
    val userId: String?=null,
    val userImage: String?=null
)
