/*
 * Holds optional taskReportType and bizId strings, each null by default.
 */
package com.valrera.petpal.core.entity.user

data class RequestUserScoreTaskReportNetEntity(
    val taskReportType: String? = null,
    val bizId: String? = null,
)
