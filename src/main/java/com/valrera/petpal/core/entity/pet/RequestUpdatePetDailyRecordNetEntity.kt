package com.valrera.petpal.core.entity.pet

/**
 * 更新宠物成长记录请求参数
 */
data class RequestUpdatePetDailyRecordNetEntity(
    val recordId: String = "",
    val petId: String = "",
    val dailyRecordType: String = "",
    val insecticideType: String? = null,
    val diagnosisTrackType: String? = null,
    val weight: Double? = null,
    val vaccineType: String? = null,
    val healthPlanId: String? = null,
    val recordDateTime: String = "",
    val remark: String? = null,
    val imageUrl: String? = null
)
