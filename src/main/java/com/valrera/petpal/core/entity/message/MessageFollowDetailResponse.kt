/*
 * Holds one follow-message record, with every field nullable and defaulting to null, so any field
 * left unset stays null.
 */
package com.valrera.petpal.core.entity.message

/**
 * The message time is kept twice, as text in messageTime and as a number in messageTimestamp.
 */
data class MessageFollowDetailResponse(
    val dateDesc: String? = null,
    val followRelationType: Long? = null,
    val id: String? = null,
    val messageTime: String? = null,
    val messageTimestamp: Long? = null,
    val operationNickName: String? = null,
    val operationUserId: String? = null,
    val operationUserImage: String? = null,
    val userLogout: Boolean? = null
)
