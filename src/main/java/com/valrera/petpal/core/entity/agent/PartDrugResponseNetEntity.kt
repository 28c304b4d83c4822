package com.valrera.petpal.core.entity.agent

/**
 * 患病部位下药品列表 - 响应对象
 */
data class PartDrugResponseNetEntity(
    val catDrugList: List<PartDrugNetEntity>? = null,
    val dogDrugList: List<PartDrugNetEntity>? = null
)
