/*
 * Holds year, month and day as integers, each defaulting to zero.
 */
package com.valrera.petpal.core.entity.pet

data class PetDailyTimeRemainingNetEntity(
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
)
