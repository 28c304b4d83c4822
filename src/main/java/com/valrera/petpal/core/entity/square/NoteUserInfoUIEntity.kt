/*
 * Holds a user's nickname, ID and image as non-null strings, each empty by default.
 */
package com.valrera.petpal.core.entity.square

data class NoteUserInfoUIEntity(
    val nickname: String="",
    val userId: String="",
    val userImage: String=""
)
