/*
 * One page of stress reports; data defaults to empty but may be null.
 */
package com.valrera.petpal.core.entity.user

data class StressReportListNetEntity(
    val pageNo: Int = 1,
    val pageSize: Int = 20,
    val data: List<StressReportNetEntity>? = emptyList(),
    val totalCount: Long = 0,
)
