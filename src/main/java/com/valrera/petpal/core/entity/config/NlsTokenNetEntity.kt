/*
 * All three fields default to null when absent at construction.
 */
package com.valrera.petpal.core.entity.config

data class NlsTokenNetEntity(
    val token: String? = null,
    val expireTime: Long? = null,
    val appKey: String? = null,
)
