/*
 * Web-to-Native page request carrying a page, a close flag and nested params, each nullable.
 */
package com.valrera.petpal.core.entity.web.bridge

import androidx.annotation.Keep

@Keep
data class WebToNativeOpenAiAgentChatEntity(
    val page: String? = null,
    val closePage: Boolean? = null,
    val params: WebToNativeOpenPageAiAgentChatParamsEntity? = null,
)
