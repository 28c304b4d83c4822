package com.valrera.petpal.core.entity.agent

/**
 * 问题信息 - 显示用
 */
data class QuestionUIEntity(
    /**
     * 问题编号
     */
    val number: Int,
    /**
     * 问题内容
     */
    val questionContent: String = "",
    /**
     * 选项列表
     */
    val options: List<OptionUIEntity> = emptyList(),
    /**
     * 回复的类型
     */
    val replyType: String = ""
)
