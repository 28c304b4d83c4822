/*
 * Carries eight card fields as non-null strings, each defaulting to empty, so omitted values read
 * as empty text.
 */
package com.valrera.petpal.core.entity.agent

data class AiAgentChatCardDTOCacheEntity(
    val title: String = "",
    val content: String = "",
    val awaitHint: String = "",
    val icon: String = "",
    val background: String = "",
    val button: String = "",
    val jumpUrl: String = "",
    val bizId: String = ""
)
