/*
 * Holds one cached chat message: its type, session and chat ids, business type, role, text,
 * reference details and like state. It can also carry optional image, video and voice uploads,
 * medical record files, rotation, cards, form submission, plan lists and components.
 */
package com.valrera.petpal.core.entity.agent

/**
 * chatType is the only var, so it can be changed after construction. chatType, referenceNum,
 * hasReference, isLike and hasLoad have no defaults and must always be passed; isLike may be
 * passed as null. Nothing links hasReference to referenceNum.
 */
data class ChatCacheEntity(
    var chatType: ChatType,//区分消息类型
    val sessionId: String = "",
    val bizType: String = "",//当前交流内容业务类型
    val chatId: String = "",//对话id，标识当前对话内容
    val referenceNum: Int,//参考文献数量
    val event: String = "",
    val hasReference: Boolean, // 是否有参考文献
    val content: String = "",
    val role: String = "",
    val isLike: Boolean?,
    val uploadImageCacheEntity: UploadImageCacheEntity? = null,
    val uploadVideoCacheEntity: UploadVideoCacheEntity? = null,
    val uploadVoiceCacheEntity: UploadVoiceCacheEntity? = null,
    val medicalRecordFile: List<ChatMedicalRecordFileCacheEntity>? = null,
    val rotation: RotationCacheEntity? = null,
    val stageFlag: Int? = null,//全流程状态
    val hasLoad: Boolean,
    val uiFlag: String = "",
    val chatQuestionOption: ChatQuestionOptionCacheEntity? = null,
    val aiAgentChatCardDTO: AiAgentChatCardDTOCacheEntity? = null,
    val fromSubmitDTO: ChatFromSubmitDTOCacheEntity? = null,
    val nutritionPlanList: List<ChatAppointPlanItemCacheEntity>? = null,
    val medicationList: List<ChatAppointPlanItemCacheEntity>? = null,
    val componentList: List<ComponentJoinCacheEntity>? = null,
)
