/*
 * UI form of the phone and auth list, with the phone defaulting to empty text rather than null.
 */
package com.valrera.petpal.core.entity.user

data class UserThirdInfoUIEntity(
    val phone: String? = "",
    val auths: List<AuthUIEntity>? = emptyList()
)
