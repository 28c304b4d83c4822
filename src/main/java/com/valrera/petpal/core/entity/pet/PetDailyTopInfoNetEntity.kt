/*
 * Carries integer year, month and day defaulting to zero, plus optional date and status strings.
 */
package com.valrera.petpal.core.entity.pet

data class PetDailyTopInfoNetEntity(
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
    val date: String? = null,
    val status: String? = null,
)
