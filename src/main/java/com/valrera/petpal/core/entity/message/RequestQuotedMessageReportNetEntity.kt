/*
 * Carries quotedMsgId, messageId, msgType and msg, all nullable, plus a timestamp defaulting to 0.
 */
package com.valrera.petpal.core.entity.message

data class RequestQuotedMessageReportNetEntity(
    val quotedMsgId: String? = null,
    val timestamp: Long = 0,
    val messageId: String? = null,
    val msgType: String? = null,
    val msg: String? = null
)
