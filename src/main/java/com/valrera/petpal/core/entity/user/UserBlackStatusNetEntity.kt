/*
 * Holds one nullable Boolean with no default, so every caller must pass it, even as null.
 */
package com.valrera.petpal.core.entity.user

data class UserBlackStatusNetEntity (
    val isEffective: Boolean?
)
