package com.valrera.petpal.core.entity.user

/**
 * 识别报告 - 分页 数据结构 - 网络层
 *
 */
data class IdentificationReportListNetEntity(

    val pageNo: Int,
    val pageSize: Int,
    val data: List<IdentificationReportNetEntity>? = emptyList(),
    val totalCount: Int
)
