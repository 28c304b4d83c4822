/*
 * Pairs a target page and a close-page flag with private chat parameters.
 */
package com.valrera.petpal.core.entity.web.bridge

data class WebToNativeOpenPrivateChatEntity(
    val page: String? = null,
    val closePage: Boolean? = null,
    val params: WebToNativeOpenPagePrivateChatParamsEntity? = null
)
