/*
 * Same pair as the network form, but the id is never null and defaults to empty text.
 */
package com.valrera.petpal.core.entity.pet_identification

data class GeneReportUIEntity(
    val recognizeId: String = "",
    val status: Int,
)
