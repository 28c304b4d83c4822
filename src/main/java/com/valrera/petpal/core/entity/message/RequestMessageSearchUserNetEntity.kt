/*
 * Holds a phone and a showId, both optional and null unless given, so an instance may carry
 * neither.
 */
package com.valrera.petpal.core.entity.message

data class RequestMessageSearchUserNetEntity(
    val phone: String?=null,
    val showId: String?=null,
)
