/*
 * Holds the same eight card fields as nullable strings, each null by default, so any field may be
 * absent when constructed.
 */
package com.valrera.petpal.core.entity.agent

data class AiAgentChatCardDTONetEntity(
    val title: String? = null,
    val content: String? = null,
    val awaitHint: String? = null,
    val icon: String? = null,
    val background: String? = null,
    val button: String? = null,
    val jumpUrl: String? = null,
    val bizId: String? = null
)
