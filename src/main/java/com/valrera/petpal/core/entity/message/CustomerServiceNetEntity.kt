/*
 * Holds customer-service profile fields, each nullable and defaulting to null rather than an empty
 * string.
 */
package com.valrera.petpal.core.entity.message

data class CustomerServiceNetEntity(
    val userId: String? = null,
    val nickName: String? = null,
    val image: String? = null,
    val showId: String? = null,
    val hxToken: String? = null,
    val sex: Int? = null
)
