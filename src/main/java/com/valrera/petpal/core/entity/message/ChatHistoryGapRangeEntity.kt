/*
 * Marks one gap by its start and end timestamps and its left and right boundary message ids.
 */
package com.valrera.petpal.core.entity.message

data class ChatHistoryGapRangeEntity(
    var gapStartTimestamp: Long = 0L,
    var gapEndTimestamp: Long = 0L,
    var leftBoundaryMsgId: String = "",
    var rightBoundaryMsgId: String = "",
    var updateTime: Long = 0L
)
