package com.valrera.petpal.core.entity.pet

/**
 * 宠物病史列表 API 请求实体
 */
data class RequestPetMedicalHistoryListNetEntity(
    val petType: Int = 0
)
