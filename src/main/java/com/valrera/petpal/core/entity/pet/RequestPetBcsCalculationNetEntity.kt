package com.valrera.petpal.core.entity.pet

/** 计算宠物BCS */
data class RequestPetBcsCalculationNetEntity(
    val bcsOptionList: List<RequestPetArchiveBscOptionNetEntity>? = null
)
