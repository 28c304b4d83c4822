package com.valrera.petpal.core.entity.pet

/**
 * 获取宠物明细 API 请求实体
 */
data class RequestPetNetEntity(
    val id: String
)
