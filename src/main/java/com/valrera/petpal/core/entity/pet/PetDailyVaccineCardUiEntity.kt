/*
 * Holds the four text fields of a daily vaccine card, each defaulting to empty.
 */
package com.valrera.petpal.core.entity.pet

data class PetDailyVaccineCardUiEntity(
    val title: String = "",
    val subtitle: String = "",
    val timeStatus: String = "",
    val time: String = "",
)
