/*
 * Pairs a required reportId with a required imageUrl; neither may be null.
 */
package com.valrera.petpal.core.entity.perception

data class RequestTeethRetryUploadImageNetEntity(
    val reportId: String,
    val imageUrl: String,
)
