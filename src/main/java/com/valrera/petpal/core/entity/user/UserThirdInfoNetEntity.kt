/*
 * Holds an optional phone and a list of auth entries, both nullable, for network data.
 */
package com.valrera.petpal.core.entity.user

data class UserThirdInfoNetEntity(
    val phone: String? = null,
    val auths: List<AuthNetEntity>? = emptyList()
)
