package com.valrera.petpal.core.entity.user

/**
 * 分页信息分页展示
 */
data class InquiryReportListUIEntity(
    val pageNo:Int,
    val pageSize:Int,
    val data: List<InquiryReportUIEntity>? = emptyList(),
    val totalCount:Int
)
