/*
 * Keeps eight card fields as non-null strings that default to empty, so reading any field needs no
 * null check.
 */
package com.valrera.petpal.core.entity.agent

data class AiAgentChatCardDTOUIEntity(
    val title: String = "",
    val content: String = "",
    val awaitHint: String = "",
    val icon: String = "",
    val background: String = "",
    val button: String = "",
    val jumpUrl: String = "",
    val bizId: String = ""
)
