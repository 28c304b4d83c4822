/*
 * Holds the join and exit state for one hxGroupId. isJoined is nullable, so an unknown state stays
 * distinct from false.
 */
package com.valrera.petpal.core.entity.message

/**
 * Every field has a default, so an empty instance can be built.
 */
data class GroupMessageAccessStateEntity(
    val hxGroupId: String = "",
    val isJoined: Boolean? = null,
    val lastExitTimeMillis: Long = 0L,
    val joinStateUpdateTimeMillis: Long = 0L,
    val exitTimeUpdateTimeMillis: Long = 0L,
    val isReadyForChat: Boolean = false,
    val isAccessStateUnavailable: Boolean = false,
    val isFreshCache: Boolean = false
)
