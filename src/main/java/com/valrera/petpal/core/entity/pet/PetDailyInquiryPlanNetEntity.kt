/*
 * Daily inquiry plan data; options default to an empty list and the day count to zero.
 */
package com.valrera.petpal.core.entity.pet

import androidx.annotation.Keep

@Keep
data class PetDailyInquiryPlanNetEntity(
    val healthPlanId: String? = null,
    val continueDayNum: Int = 0,
    val options: List<PetDailyOptionNetEntity> = emptyList(),
)
