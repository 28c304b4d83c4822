package com.valrera.petpal.core.entity.agent

/**
 * 问诊选项数据信息实体
 */
data class ChatQuestionOptionCacheEntity(
    /** 问诊选项标题 */
    val title: String = "",
    /** 识别部位描述 */
    val recognitionPart: String = "",
    /** 问诊选项描述 */
    val content: String = "",
    /** 子问题列表 */
    val questions: List<QuestionCacheEntity> = emptyList(),
    /** 是否回复内容 */
    val isReply: Boolean,
)
