package com.valrera.petpal.core.entity.pet

/**
 * AiAgent问候响应参数
 *
 * @property desc 问候描述
 */
data class AiAgentGreetingResponseNetEntity(
    /**
     * 问候描述
     */
    val desc: String? = null,
)
