package com.valrera.petpal.core.entity.web.bridge

/**
 * 前端打开群聊页面的参数信息
 * @param groupId    群id
 * @param hxGroupId  环信群id
 */
data class WebToNativeOpenPageGroupChatParamsEntity(
    val hxGroupId: String? = null,
    val groupId: String? = null,
)
