package com.valrera.petpal.core.entity.perception

/**
 * 识别结果内容
 *
 */
data class RecognitionResultNetEntity(

    /** 报告编号 */
    val reportId: String? = null,

    /** 总结 */
    val summarize: String? = null,

    /** 结论 */
    val conclusion: String? = null,

    /** 视频封面 */
    val videoCover: String? = null,

    /** 推理基础 */
    val basis: List<ComponentNetEntity>? = null,

    /** 病因类型占比 */
    val causeList: List<ComponentNetEntity>? = null,

    /** 互动建议 */
    val interactionSuggestion: List<InteractionSuggestionNetEntity>? = null,

    /** 猫咪内心的话 */
    val monologue: MonologueNetEntity? = null,

    /** 自然干预 */
    val inducement: InducementNetEntity? = null,

    /** 护理建议 */
    val nurseSuggestion: List<NurseSuggestionNetEntity>? = null,
)
