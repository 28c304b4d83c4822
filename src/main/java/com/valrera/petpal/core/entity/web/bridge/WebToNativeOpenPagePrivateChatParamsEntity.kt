package com.valrera.petpal.core.entity.web.bridge

/**
 * 前端打开私聊的参数信息
 * @param chatPrivateUserId 聊天室里的用户id
 */
data class WebToNativeOpenPagePrivateChatParamsEntity(
    val chatPrivateUserId: String? = null,
)
