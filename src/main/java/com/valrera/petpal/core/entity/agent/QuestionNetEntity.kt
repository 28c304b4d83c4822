package com.valrera.petpal.core.entity.agent

/**
 * 问题信息
 */
data class QuestionNetEntity(
    /**
     * 问题编号
     */
    val number: Int,
    /**
     * 问题内容
     */
    val questionContent: String? = null,
    /**
     * 选项列表
     */
    val options: List<OptionNetEntity>? = null,
    /**
     * 回复的类型
     */
    val replyType: String? = null
)
