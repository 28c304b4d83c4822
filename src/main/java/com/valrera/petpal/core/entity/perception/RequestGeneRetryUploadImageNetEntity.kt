/*
 * Carries a required recognizeId and an image that may be null.
 */
package com.valrera.petpal.core.entity.perception

data class RequestGeneRetryUploadImageNetEntity(
   val recognizeId: String,
   val image: String?,
)
