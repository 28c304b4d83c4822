/*
 * Carries a page string and an ID card id, both required and non-null.
 */
package com.valrera.petpal.core.entity

data class RequestIDCardNetEntity(
    val page: String,
    val idCardId: String,
)
