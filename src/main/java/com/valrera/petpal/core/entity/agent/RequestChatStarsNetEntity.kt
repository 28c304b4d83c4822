/*
 * Immutable request payload carrying three required strings: bizId, channel and type.
 */
package com.valrera.petpal.core.entity.agent

data class RequestChatStarsNetEntity (
    val bizId: String,
    val channel: String,
    val type: String
)
