/*
 * Pairs one assessment question code with its answer code; both may be null.
 */
package com.valrera.petpal.core.entity.pet

data class RequestPetArchiveBscOptionNetEntity(
    val problemCode: String? = null,
    val answerCode: String? = null,
)
