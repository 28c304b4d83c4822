/*
 * Describes one archive plan entry: whether to show it, its type, status and remaining time.
 */
package com.valrera.petpal.core.entity.pet

data class PetArchivePlanNetEntity(
    val needShow: Boolean? = null,
    val type: String? = null,
    val status: String? = null,
    val timeRemaining: PetArchiveTimeRemainingNetEntity? = null,
)
