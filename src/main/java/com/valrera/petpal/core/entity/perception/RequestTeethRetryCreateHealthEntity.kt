/*
 * Wraps one required reportId string as an immutable data-class value.
 */
package com.valrera.petpal.core.entity.perception

data class RequestTeethRetryCreateHealthEntity(
    val reportId: String,
)
