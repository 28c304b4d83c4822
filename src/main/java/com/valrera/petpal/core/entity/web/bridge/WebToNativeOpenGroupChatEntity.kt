package com.valrera.petpal.core.entity.web.bridge

import androidx.annotation.Keep

/**
 * 跳转群聊
 */
@Keep
data class WebToNativeOpenGroupChatEntity(
    val page: String? = null,
    val closePage: Boolean? = null,
    val params: WebToNativeOpenPageGroupChatParamsEntity? = null,
)
