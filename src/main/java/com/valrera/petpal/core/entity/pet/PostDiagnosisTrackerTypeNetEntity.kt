/*
 * Pairs a post-diagnosis tracking type code with its display name, both nullable.
 */
package com.valrera.petpal.core.entity.pet

data class PostDiagnosisTrackerTypeNetEntity(
    // 诊后跟踪类型
    val diagnosisTrackType: String? = null,
    // 诊后跟踪类型名称
    val diagnosisTrackName: String? = null
)
