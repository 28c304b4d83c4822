/*
 * Request parameters for pet daily top info; every field defaults to null.
 */
package com.valrera.petpal.core.entity.pet

data class RequestPetDailyTopInfoNetEntity(
    val petId: String? = null,
    val dailyRecordType: String? = null,
    val healthPlanId: String? = null
)
