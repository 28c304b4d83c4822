/*
 * Has the same fields and defaults as MessageItemProgressUpdate but is a separate type; only
 * msgMainId must be given.
 */
package com.valrera.petpal.core.entity.message

import com.valrera.petpal.core.entity.huanxinmsg.FileSendStatus

data class MessageItemProgressUpdateEvent(
    val msgMainId: String,
    val progress: Int =0,
    val status: FileSendStatus ?= null,
    val messageStatus: String?=null,
    val failedReason:String? = null //发送失败原因
)
