/*
 * Holds the optional task, payload and action strings of an offline push message.
 */
package com.valrera.petpal.core.entity.notification

data class GetuiOffLineNetEntity(
    val gttask: String? = null,
    val payload: String? = null,
    val gtaction: String? = null
)
