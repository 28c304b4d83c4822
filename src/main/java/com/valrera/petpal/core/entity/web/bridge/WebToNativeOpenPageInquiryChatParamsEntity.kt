package com.valrera.petpal.core.entity.web.bridge

/**
 * 前端打开询问状的参数信息
 * @param chatPrivateUserId 和私聊的userId一样
 * @param petId             宠物id
 * @param reportId          报告id
 * @param reportType        报告类型
 */
data class WebToNativeOpenPageInquiryChatParamsEntity(
    val chatPrivateUserId: String? = null,
    val petId: String? = null,
    val reportId: String? = null,
    val reportType: String? = null,
)
