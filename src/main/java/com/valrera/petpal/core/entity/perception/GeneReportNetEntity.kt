/*
 * Needs an explicit Int status; recognizeId may be absent and defaults to null.
 */
package com.valrera.petpal.core.entity.perception

data class GeneReportNetEntity(
    val recognizeId: String? = null,
    val status: Int
)
