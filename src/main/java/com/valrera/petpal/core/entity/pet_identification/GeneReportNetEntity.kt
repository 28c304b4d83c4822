/*
 * Carries an integer status and a recognize id that may be absent, defaulting to null.
 */
package com.valrera.petpal.core.entity.pet_identification

data class GeneReportNetEntity(
    val recognizeId: String? = null,
    val status: Int
)
