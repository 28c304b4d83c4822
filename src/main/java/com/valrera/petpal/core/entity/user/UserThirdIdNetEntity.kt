/*
 * Wraps a single nullable authId, which is null when not given.
 */
package com.valrera.petpal.core.entity.user

data class UserThirdIdNetEntity(
    val authId: String? = null
)
