/*
 * Single-flag group membership check reply; the flag defaults to false.
 */
package com.valrera.petpal.core.entity.message

data class CheckUserJoinGroupNetEntity(
    val exist: Boolean = false
)
