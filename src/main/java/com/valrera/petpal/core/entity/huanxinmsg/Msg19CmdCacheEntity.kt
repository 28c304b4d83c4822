/*
 * Mutable record of a command message's call, routing and read-receipt fields, each defaulting to
 * empty, zero or false, so it can be filled after construction.
 */
package com.valrera.petpal.core.entity.huanxinmsg

/**
 * As a data class, equals and copy use all sixteen properties.
 */
data class Msg19CmdCacheEntity(
    var callId: String = "",

    var msgType: String = "",

    var action: String = "",

    var callerDevId: String = "",

    var calleeDevId: String = "",

    var status: Boolean = false,

    var ts: Long = 0,

    var msgId: String = "",

    var from: String = "",

    var to: String = "",

    var direction: String = "",

    var conversationId: String = "",

    var messageTimestamp: Long = 0,

    var readReceiptMessageId: String = "",

    var readReceiptHxGroupId: String = "",

    var readReceiptCount: Int = 0
)
