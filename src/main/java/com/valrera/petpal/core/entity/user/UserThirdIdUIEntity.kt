/*
 * Defaults authId to an empty string, though the type still accepts null.
 */
package com.valrera.petpal.core.entity.user

data class UserThirdIdUIEntity(
    val authId: String? = ""
)
