package com.valrera.petpal.core.entity.agent

// --- 基础数据模型 ---
data class RequestMessageNetEntity(
    val referenceNum: Int,
    val message: String,
    val event: String,
    val role: String,
    val hasLoad: Boolean,
    val uiFlag: String = "",
    val chatQuestionOption: RequestChatQuestionOptionNetEntity?,
    val aiAgentChatCardDTO: RequestAiAgentChatCardDTONetEntity?,
    val fromSubmitDTO: RequestChatFromSubmitDTONetEntity?,
    val nutritionPlanList: List<RequestAppointPlanItemNetEntity>? = null,
    val medicationList: List<RequestAppointPlanItemNetEntity>? = null,
    val componentList: List<ComponentJoinNetEntity>? = null
)
