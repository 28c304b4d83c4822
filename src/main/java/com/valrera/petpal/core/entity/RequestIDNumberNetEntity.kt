/*
 * Holds three required strings: page, pet id and ID card id, compared by value.
 */
package com.valrera.petpal.core.entity

data class RequestIDNumberNetEntity(
    val page: String,
    val petId: String,
    val idCardId: String,
)
