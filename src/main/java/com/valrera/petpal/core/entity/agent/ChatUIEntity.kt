package com.valrera.petpal.core.entity.agent

/**
 * 聊天页面使用的对象
 */
data class ChatUIEntity(
    var chatType: ChatType,
    /**
     * 收到聊天结果正式内容后，在首部增加一个文本信息
     */
    var textStartUIEntity: TextStartUIEntity? = null,
    /**
     * 文本类数据流远程文件生成
     */
    var textPetFileUIEntity: TextPetFileUIEntity? = null,
    /**
     * 文本结果是否是一组流文本的第一条
     */
    var isStartStreamText: Boolean = true,
    /**
     * 文本内容是否是流式文本的最后一条
     */
    var isFinishStreamText: Boolean = false,
    /**
     * 是否是顶部刷新的记录
     */
    val isTopRefresh: Boolean = false,
    /**
     * 是否是底部刷新的记录
     */
    val isBottomRefresh: Boolean = false,
    /**
     * 对应服务器下发的 id
     */
    val id: String = "",
    val jsonMap: Map<String, Any> = LinkedHashMap(),
    /**
     * 对应服务器下发的 sessionId
     */
    val sessionId: String = "",
    val bizType: String = "",
    /**
     * 对应服务器下发的 chatId
     */
    val chatId: String = "",
    /**
     * 对应服务器下发的 referenceNum
     */
    val referenceNum: Int = 0,
    /**
     * 对应服务器下发的 event
     */
    val event: String = ChatEventEnum.TEXT.name,
    /**
     * 答案是否有参考文献
     */
    val hasReference: Boolean = false,
    /**
     * 文本内容
     */
    var content: String = "",
    /**
     * 角色
     */
    val role: String = "user",
    /**
     * 聊天是否点赞
     */
    val isLike: Boolean? = false,
    /**
     * 文件上传（图片类型数据）
     */
    val uploadImageUIEntity: UploadImageUIEntity? = null,
    /**
     * 文件上传（视频类型数据）
     */
    val uploadVideoUIEntity: UploadVideoUIEntity? = null,
    /**
     * 文件上传（语音类型数据）
     */
    val uploadVoiceUIEntity: UploadVoiceUIEntity? = null,
    /**
     * 文件上传（病例文件）
     */
    val medicalRecordFile: List<ChatMedicalRecordFileUIEntity>? = null,
    /**
     * 医学影像的渲染信息
     */
    val rotation: RotationUIEntity? = null,
    /**
     * 右侧章节的标志
     */
    val stageFlag: Int? = null,
    /**
     * 历史记录是否加载完毕
     */
    val hasLoad: Boolean = false,
    /**
     * UI扩展场景标识
     */
    val uiFlag: String = "",
    val chatQuestionOption: ChatQuestionOptionUIEntity? = null,
    val aiAgentChatCardDTO: AiAgentChatCardDTOUIEntity? = null,
    val fromSubmitDTO: ChatFromSubmitDTOUIEntity? = null,
    val nutritionPlanList: List<ChatAppointPlanItemUIEntity>? = null,
    val medicationPlanList: List<ChatAppointPlanItemUIEntity>? = null,
    val componentList: List<ComponentJoinUIEntity>? = null,
    /**
     * 语音播放状态，默认没有播放
     */
    val isVoicePlaying: Boolean = false,
    /**
     * 语音任务 taskId
     */
    var voiceTaskId: String? = null,
    /**
     * 文本经过语音合成返回的语音 taskId
     */
    var textVoiceTaskId: String? = null,
    /**
     * 这条消息是否可点击/可交互，默认可点击
     */
    val clickable: Boolean = true,
    /**
     * 回答仍在描述中（流式回答开始后、结束前）
     */
    val isDescription: Boolean = false,
    /**
     * 流被取消且未收到内容：显示为失败
     */
    val showAgentError: Boolean = false,
    /**
     * 流被取消但保留了部分回答：显示为已取消
     */
    val showAgentCancel: Boolean = false,
    /**
     * 回答已结束（正常结束或取消）
     */
    val isComplete: Boolean = false,
)
