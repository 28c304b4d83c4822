package com.valrera.petpal.core.entity.agent

//一條chat记录的bean
data class ChatNetEntity (
    val sessionId: String? = null,
    val bizType: String? = null,// 扩展产品化类型：体重管理、体检等
    val chatId: String? = null,
    val referenceNum: Int,// 查看原文数量
    val isDone: Boolean?,// 是否完成回复
    val event: String? = null,
    val hasReference: Boolean,// 是否有资料来源
    val content: String? = null,
    val role: String? = null,
    val isLike: Boolean?,// 是否点赞
    val uploadImage: UploadImageNetEntity? = null,// 上传图片
    val uploadVideo: UploadVideoNetEntity? = null,// 上传视频
    val voice:UploadVoiceNetEntity?=null,//录音

    val medicalRecordFile: List<ChatMedicalRecordFileNetEntity>? = null,// 病例资料

    val rotation: RotationNetEntity? = null,//流式追问按钮列表

    val stageFlag: Int?=null, //阶段标识：0=图片识别、1=宠物名、2=宠物信息、3=体检信息、4=最终体检结果、5=问答/普通聊天等（可按后端定义扩展）

    val hasLoad:Boolean?=null, //是否展示过UI

    val uiFlag:String?=null, //体检报告UI类型
    val chatQuestionOption:ChatQuestionOptionNetEntity?=null,
    val aiAgentChatCardDTO: AiAgentChatCardDTONetEntity?=null,
    val fromSubmitDTO: ChatFromSubmitDTONetEntity?=null,  //健康点评

    val nutritionPlanList: List<ChatAppointPlanItemNetEntity>?=null,  //预约计划
    val medicationList: List<ChatAppointPlanItemNetEntity>?=null,  //预约计划
    val componentList: List<ComponentJoinNetEntity>?=null,  //插件
)
