package com.valrera.petpal.core.entity.pet

/**
 * 删除宠物成长记录请求参数
 */
data class RequestRemovePetDailyRecordNetEntity(
    val recordId: String = ""
)
