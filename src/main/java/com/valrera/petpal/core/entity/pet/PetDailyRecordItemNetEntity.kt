/*
 * Holds one daily record as plain strings, including its date-time and image URL, and every field
 * defaults to null.
 */
package com.valrera.petpal.core.entity.pet

data class PetDailyRecordItemNetEntity(
    val id: String? = null,
    val dailyRecordType: String? = null,
    val insecticideType: String? = null,
    val vaccineType: String? = null,
    val diagnosisTrackType: String? = null,
    val recordDateTime: String? = null,
    val remark: String? = null,
    val imageUrl: String? = null,
)
