/*
 * Mutable record of one conversation's history continuity: lists of verified and uncertain range
 * entries, plus alignment window state such as start and end timestamps, cursor, completion flag
 * and cooldown time. Every field has a default, so an instance can be built with no arguments.
 */
package com.valrera.petpal.core.entity.message

data class ChatHistoryContinuityEntity(
    var conversationId: String = "",
    var chatType: String = "",
    var schemaVersion: Int = CURRENT_SCHEMA_VERSION,
    var verifiedRangeList: MutableList<ChatHistoryVerifiedRangeEntity> = mutableListOf(),
    var updateTime: Long = 0L,
    var isReachedBottom: Boolean = false,
    var alignWindowStartTimestamp: Long = 0L,
    var alignWindowEndTimestamp: Long = 0L,
    var alignCursor: String = "",
    var isAlignWindowCompleted: Boolean = false,
    var alignLastSuccessTime: Long = 0L,
    var uncertainRangeList: MutableList<ChatHistoryUncertainRangeEntity> = mutableListOf(),
    var alignWindowBucketEndTimestamp: Long = 0L,
    var alignCooldownUntil: Long = 0L
) {
    companion object {
        /**
         * New instances take this schema version unless one is passed in.
         */
        const val CURRENT_SCHEMA_VERSION = 6
    }
}
