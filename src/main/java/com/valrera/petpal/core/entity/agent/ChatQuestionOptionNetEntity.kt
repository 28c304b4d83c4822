package com.valrera.petpal.core.entity.agent

/**
 * 问诊选项数据实体
 */
data class ChatQuestionOptionNetEntity(
    /** 问诊选项标题 */
    val title: String? = null,
    /** 识别部位描述 */
    val recognitionPart: String? = null,
    /** 问诊选项描述 */
    val content: String? = null,
    /** 子问题列表 */
    val questions: List<QuestionNetEntity>? = null,
    /** 是否回复内容 */
    val isReply: Boolean,
)
