/*
 * Describes the post-diagnosis tracker card for display; by default it is hidden, at day 0, with
 * no items.
 */
package com.valrera.petpal.core.entity.pet

data class PetDailyPostDiagnosisTrackerCardUiEntity(
    val isVisible: Boolean = false,
    val title: String = "诊后跟踪",
    val day: Int = 0,
    val items: List<PetDailyPostDiagnosisTrackerChildTypeUiEntity> = emptyList(),
)
