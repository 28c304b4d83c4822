package com.valrera.petpal.core.entity.user

/**
 * 营养报告列表
 */

data class NutritionReportListUIEntity(val pageNo:Int, val pageSize:Int, val data: List<NutritionReportUIEntity>? = emptyList(), val totalCount:Int)
