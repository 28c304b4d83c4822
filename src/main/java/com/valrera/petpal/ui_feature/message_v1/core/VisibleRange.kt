package com.valrera.petpal.ui_feature.message_v1.core

/**
 * The message list's visible rows as CoreChatList5MessageListFragment reports them to the flow
 * tracer: first and last visible adapter positions (-1 when none) and how many rows that is.
 */
data class VisibleRange(
    val first: Int,
    val last: Int,
    val count: Int,
)
