/*
 * Pairs two required, non-null strings, certUrl and certNationalUrl.
 */
package com.valrera.petpal.core.entity.user

data class RequestUserRealNameInfoNetEntity(
    val certUrl: String,
    val certNationalUrl: String,
)
