package com.valrera.petpal.core.entity.perception

/**
 * 识别结果内容
 *
 */
data class RecognitionResultUIEntity(

    /** 报告编号 */
    val reportId: String? = null,

    /** 总结 */
    val summarize: String? = null,

    /** 结论 */
    val conclusion: String? = null,

    /** 视频封面 */
    val videoCover: String? = null,

    /** 推理基础 */
    val basis: List<ComponentUIEntity>? = null,

    /** 病因类型占比 */
    val causeList: List<ComponentUIEntity>? = null,

    /** 互动建议 */
    val interactionSuggestion: List<InteractionSuggestionUIEntity>? = null,

    /** 猫咪内心的话 */
    val monologue: MonologueUIEntity? = null,

    /** 自然干预 */
    val inducement: InducementUIEntity? = null,

    /** 护理建议 */
    val nurseSuggestion: List<NurseSuggestionUIEntity>? = null,
)
