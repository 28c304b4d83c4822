package com.valrera.petpal.core.entity.pet

/**
 * 宠物成长记录分页请求参数
 */
data class RequestPetDailyRecordPageNetEntity(
    val pageNo: Int = 0,
    val pageSize: Int = 0,
    val petId: String = "",
    val dailyRecordType: String? = null
)
