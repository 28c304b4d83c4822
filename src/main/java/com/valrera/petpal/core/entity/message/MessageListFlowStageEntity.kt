/*
 * Records one stage of a message-list flow: its name, input and output counts, cost in
 * milliseconds, a summary and its item digests.
 */
package com.valrera.petpal.core.entity.message

data class MessageListFlowStageEntity(
    val stageName: String = "",
    val inputCount: Int = 0,
    val outputCount: Int = 0,
    val costMs: Long = 0,
    val stageSummary: String =
        "",
    val items: List<MessageListFlowItemDigestEntity> =
        emptyList()
)
