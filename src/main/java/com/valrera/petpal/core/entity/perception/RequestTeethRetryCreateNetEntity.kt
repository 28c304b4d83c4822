/*
 * Holds one required reportId string, compared by value through data-class equality.
 */
package com.valrera.petpal.core.entity.perception

data class RequestTeethRetryCreateNetEntity(
    val reportId: String,
)
