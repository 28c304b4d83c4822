/*
 * Immutable request data for adding a pet log record.
 */
package com.valrera.petpal.core.entity.pet

/**
 * Only petId and recordDateTime are non-null, defaulting to empty strings; every other field
 * defaults to null.
 */
data class RequestAddLogNetEntity(
    val recordId: String? = null,
    val petId:String="",
    val dailyRecordType:String?=null,
    val diagnosisTrackType:String?=null,
    val insecticideType:String?=null,
    val vaccineType:String?=null,
    val weight:Double?=null,
    val healthPlanId:String?=null,
    val bcs:Int?=null,
    val medicalHistoryIds:List<String>?=null,
    val specialPeriod:String?=null,
    val recordDateTime:String="",
    val remark:String?=null,
    val imageUrl:String?=null,
)
