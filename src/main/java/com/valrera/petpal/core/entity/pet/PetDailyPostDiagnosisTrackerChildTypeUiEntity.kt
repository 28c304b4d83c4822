/*
 * Pairs a display name with a code string; both default to empty.
 */
package com.valrera.petpal.core.entity.pet

data class PetDailyPostDiagnosisTrackerChildTypeUiEntity(
    val name: String = "",
    val netCode: String = "",
)
