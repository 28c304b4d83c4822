/*
 * Nullable counts of total, in-progress and ended visits; each defaults to null.
 */
package com.valrera.petpal.core.entity.inquiry

data class MedicalCountNetEntity(
    // 正在就诊，已结束和总数
    val totalCount: Int? = null,
    val progressCount: Int? = null,
    val endCount: Int? = null,
)
