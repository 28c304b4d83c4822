/*
 * Stores customer-service profile fields as non-null strings defaulting to empty, plus cacheDate
 * and accountUserId; only sex stays nullable.
 */
package com.valrera.petpal.core.entity.message

data class CustomerServiceCacheEntity(
    val cacheDate: String = "",
    val accountUserId: String = "",
    val userId: String = "",
    val nickName: String = "",
    val image: String = "",
    val showId: String = "",
    val hxToken: String = "",
    val sex: Int? = null
)
