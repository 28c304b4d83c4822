/*
 * Holds the same fields and defaults as Msg19CmdCacheEntity as read-only values, plus fromNickname
 * and toNickname.
 */
package com.valrera.petpal.core.entity.huanxinmsg

/**
 * Because every property is immutable, changing a field needs copy(); equality compares all
 * eighteen properties, nicknames included.
 */
data class Msg19CmdUIEntity(
    val callId: String = "",

    val msgType: String = "",

    val action: String = "",

    val callerDevId: String = "",

    val calleeDevId: String = "",

    val status: Boolean = false,

    val ts: Long = 0,

    val msgId: String = "",

    val from: String = "",

    val to: String = "",

    val direction: String = "",

    val conversationId: String = "",

    val messageTimestamp: Long = 0,

    val fromNickname: String = "",

    val toNickname: String = "",

    val readReceiptMessageId: String = "",

    val readReceiptHxGroupId: String = "",

    val readReceiptCount: Int = 0
)
