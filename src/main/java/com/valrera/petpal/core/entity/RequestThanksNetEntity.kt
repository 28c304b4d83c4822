/*
 * Request body carrying only a page string, which the caller must supply.
 */
package com.valrera.petpal.core.entity

data class RequestThanksNetEntity(
    val page: String
)
