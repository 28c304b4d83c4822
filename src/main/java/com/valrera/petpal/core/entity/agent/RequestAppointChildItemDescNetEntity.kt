package com.valrera.petpal.core.entity.agent

/**
 * 服务卡片子项目描述
 */
data class RequestAppointChildItemDescNetEntity(
    /**
     * 图标
     */
    val icon: String,
    /**
     * 描述内容
     */
    val content: String
)
