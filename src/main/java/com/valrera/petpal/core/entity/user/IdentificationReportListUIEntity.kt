package com.valrera.petpal.core.entity.user

/**
 * 识别报告 - 分页 数据结构 - 展示Ui层
 *
 */
data class IdentificationReportListUIEntity(

    val pageNo: Int,
    val pageSize: Int,
    val data: List<IdentificationReportUIEntity>? = emptyList(),
    val totalCount: Int
)
