/*
 * Groups the optional pet info, inquiry plan, insecticide and vaccine parts, and each one defaults
 * to null.
 */
package com.valrera.petpal.core.entity.pet

data class PetDailyRecordFirstPageV1NetEntity(
    val petInfo: PetDailyPetInfoNetEntity? = null,
    val inquiryPlan: PetDailyInquiryPlanNetEntity? = null,
    val insecticide: PetDailyItemNetEntity? = null,
    val vaccine: PetDailyItemNetEntity? = null,
)
