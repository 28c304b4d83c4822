/*
 * Holds a user's nickname, remark name and resulting display name together.
 */
package com.valrera.petpal.core.entity.message

data class DisplayNameResult(
    val userId: String,
    val nickName: String,
    val remarkName: String,
    val displayName: String
)
