package com.valrera.petpal.core.entity.square

/**
 * 大百科内容详情
 */
data class RequestCyclopediaDetailNetEntity(
    val id: String
)
