/*
 * Wraps a single optional share app key, which is null when not supplied.
 */
package com.valrera.petpal.core.entity.config

data class UmengConfigNetEntity(
    val shareAppKey: String? = null,
)
