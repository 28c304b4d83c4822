package com.valrera.petpal.core.entity.web.bridge

/**
 * 前端openPage 跳转到 aiAgentChat；传递的bizType参数
 * @param bizType bizType参数
 */
data class WebToNativeOpenPageAiAgentChatParamsEntity(
    val bizType: String? = null,
)
