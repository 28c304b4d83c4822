/*
 * Carries a progress update for one message, keyed by msgMainId; progress defaults to 0 and every
 * other field to null.
 */
package com.valrera.petpal.core.entity.message

import com.valrera.petpal.core.entity.huanxinmsg.FileSendStatus

data class MessageItemProgressUpdate(
    val msgMainId: String,
    val progress: Int =0,
    val status: FileSendStatus ?= null,
    val messageStatus: String?=null,
    val failedReason:String? = null //发送失败原因
)
