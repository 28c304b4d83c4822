/*
 * Carries one message's digest as read-only values: its ids, its publish time in milliseconds, and
 * its type, direction and send state as strings.
 */
package com.valrera.petpal.core.entity.message

data class MessageListFlowItemDigestEntity(
    val msgMainId: String = "",
    val hxMessageId: String = "",
    val identityKey: String = "",
    val publishedAtMs: Long = 0,
    val messageType: String =
        "",
    val direction: String =
        "",
    val sendState: String =
        "",
    val resourceSummary: String =
        ""
)
