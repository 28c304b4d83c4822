/*
 * Mutable timestamp-range record; every field has a zero, empty or false default, allowing
 * no-argument construction.
 */
package com.valrera.petpal.core.entity.message

data class ChatHistoryUncertainRangeEntity(
    var rangeStartTimestamp: Long = 0L,
    var rangeEndTimestamp: Long = 0L,
    var cursor: String = "",
    var isCompleted: Boolean = false,
    var lastSyncTime: Long = 0L,
    var attemptCount: Int = 0
)
