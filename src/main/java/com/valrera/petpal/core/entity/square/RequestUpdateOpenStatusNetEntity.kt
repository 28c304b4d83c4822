/*
 * Request data pairing a feed id with an open status, both nullable.
 */
package com.valrera.petpal.core.entity.square

data class RequestUpdateOpenStatusNetEntity(
    val feedId: String? = null,
    val openStatus: String? = null,
)
