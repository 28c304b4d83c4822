package com.valrera.petpal.core.entity.user

/**
 * 营养报告UI
 */
data class NutritionReportUIEntity(
    val id: String? = "",
    val createTime: String? = "",
    val petName: String? = "",
    val petImage: String? = "",
    val title: String? = "",
    val description : String? = "",
    val status: String?,
    val failMessage: String? = "",
    val sessionId: String? = ""
)
