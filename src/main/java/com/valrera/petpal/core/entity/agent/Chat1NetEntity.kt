package com.valrera.petpal.core.entity.agent

// 聊天消息网络实体
data class Chat1NetEntity(
    val sessionId: String? = null,
    val bizType: String? = null,
    val chatId: String? = null,
    val referenceNum: Int,
    val isDone: Boolean?,
    val event: String? = null,
    val hasReference: Boolean,
    val message: String? = null,
    val role: String? = null,
    val isLike: Boolean?,
    val uploadImage: UploadImageNetEntity? = null,
    val uploadVideo: UploadVideoNetEntity? = null,
    val voice: UploadVoiceNetEntity? = null,
    val medicalRecordFile: List<ChatMedicalRecordFileNetEntity>? = null,
    val rotation: RotationNetEntity? = null,
    val stageFlag: Int? = null,
    val hasLoad: Boolean? = null,
    val uiFlag: String? = null,
    val chatQuestionOption: ChatQuestionOptionNetEntity? = null,
    val aiAgentChatCardDTO: AiAgentChatCardDTONetEntity? = null,
    val fromSubmitDTO: ChatFromSubmitDTONetEntity? = null,
    val nutritionPlanList: List<ChatAppointPlanItemNetEntity>? = null,
    val medicationList: List<ChatAppointPlanItemNetEntity>? = null,
    val componentList: List<ComponentJoinNetEntity>? = null
)
