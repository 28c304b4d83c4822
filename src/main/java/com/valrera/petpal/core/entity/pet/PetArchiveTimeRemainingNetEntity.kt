/*
 * Carries a remaining time as separate year, month and day counts, each independently nullable.
 */
package com.valrera.petpal.core.entity.pet

data class PetArchiveTimeRemainingNetEntity(
    val year: Int? = null,
    val month: Int? = null,
    val day: Int? = null,
)
