/*
 * A daily item's type, status, remaining time and display flag; every field defaults to null.
 */
package com.valrera.petpal.core.entity.pet

import androidx.annotation.Keep

@Keep
data class PetDailyItemNetEntity(
    val type: String? = null,
    val status: String? = null,
    val timeRemaining: PetDailyTimeRemainingNetEntity? = null,
    val needShow: Boolean? = null,
)
