package com.valrera.petpal.core.entity.agent

/**
 * 问诊选项UI实体
 */
data class ChatQuestionOptionUIEntity(
    /** 问诊选项标题 */
    val title: String = "",
    /** 识别部位描述 */
    val recognitionPart: String = "",
    /** 内容 */
    val content: String = "",
    /** 问题列表 */
    val questions: List<QuestionUIEntity> = emptyList(),
    /** 是否是回复 */
    val isReply: Boolean,
)
