/*
 * Paged nutrition reports; data may be null and defaults to empty.
 */
package com.valrera.petpal.core.entity.user

data class NutritionReportListNetEntity(
    val pageNo: Int,
    val pageSize: Int,
    val data: List<NutritionReportNetEntity>? = emptyList(),//当前页数据
    val totalCount: Int,
)
