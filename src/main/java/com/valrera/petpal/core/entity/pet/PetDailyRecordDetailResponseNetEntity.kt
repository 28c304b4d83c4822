/*
 * Holds one daily record's details from a network response; every field is nullable and defaults
 * to null, except weight, which defaults to 0.0. The record date and time stay as an unparsed
 * string.
 */
package com.valrera.petpal.core.entity.pet

data class PetDailyRecordDetailResponseNetEntity(
    val recordId: String? = null,
    val petId: String? = null,
    val dailyRecordType: String? = null,
    val insecticideType: String? = null,
    val diagnosisTrackType: String? = null,
    val weight: Double = 0.0,
    val vaccineType: String? = null,
    val healthPlanId: String? = null,
    val recordDateTime: String? = null,
    val remark: String? = null,
    val imageUrl: String? = null,
)
