/*
 * Gathers one message-list flow run: its trigger, shell, hashed owner and conversation, start and
 * finish times, stages, diffs, conclusion and upload state.
 */
package com.valrera.petpal.core.entity.message

/**
 * Every field defaults to an empty string, zero or an empty list, so any subset can be passed by
 * name.
 */
data class MessageListFlowTraceEntity(
    val flowTraceId: String = "",
    val triggerReason: String =
        "",
    val shell: String = "",
    val ownerHash: String =
        "",
    val conversationHash: String =
        "",
    val chatType: String =
        "",
    val startedAtMs: Long = 0,
    val finishedAtMs: Long = 0,
    val stages: List<MessageListFlowStageEntity> =
        emptyList(),
    val diffs: List<MessageListFlowDiffEntity> =
        emptyList(),
    val conclusion: String = ""
    ,
    val incidentSummary: String =
        "",
    val uploadState: String =
        ""
)
