/*
 * Collects a one-line, size-capped timeline of a message send or retry, with each stage stamped by
 * the milliseconds elapsed since the trace was created. A trace can only be made through start or
 * startRetry, which fix the start time and record the first stage. Callers then call mark at later
 * stages and read the result with text. The companion helpers format message and result fields
 * into detail strings for mark.
 */
package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.SendMessageResultEntity

class SendMsgProcTrace private constructor(
    private val startAtMillis: Long,
) {

    /**
     * Holds every marked stage in order, and only mark appends to it.
     */
    private val builder = StringBuilder()

    /**
     * Produces entries such as "stage@+15ms(detail)" when mark("stage", "detail") is called 15 ms
     * after creation.
     */
    fun mark(stage: String, detail: String = "") {
        // Once the trace reaches the cap, later stages are dropped silently, so the earliest
        // stages are the ones kept.
        if (builder.length >= MAX_TRACE_LENGTH) return
        // The full-width separator goes only between entries, never before the first.
        if (builder.isNotEmpty()) {
            builder.append("；")
        }
        builder
            .append(stage)
            .append("@+")
            .append(System.currentTimeMillis() - startAtMillis)
            .append("ms")
            .apply {
                // A blank detail adds no parentheses, and a longer detail is cut to its first 360
                // characters.
                if (!detail.isBlank()) {
                    append("(")
                        .append(detail.take(MAX_STAGE_DETAIL_LENGTH))
                        .append(")")
                }
            }
    }

    /**
     * The length check in mark runs before appending, so the last entry can push the builder past
     * 2400 characters; this cut keeps the returned text within the cap.
     */
    fun text(): String = builder.toString().take(MAX_TRACE_LENGTH)

    companion object {
        private const val MAX_TRACE_LENGTH = 2400
        private const val MAX_STAGE_DETAIL_LENGTH = 360

        // Only the length of the text is logged, not its content, and a null mention list counts
        // as zero.
        fun messageDetail(message: HxMessageCacheEntity): String =
            "hxMessageId=${message.hxMessageId}" +
                ", msgMainId=${message.msgMainId}" +
                ", clientTraceId=${message.clientTraceId}" +
                ", type=${message.type}" +
                ", conversationId=${message.conversationId}" +
                ", chatType=${message.chatType}" +
                ", from=${message.from}" +
                ", to=${message.sendTargetIdByNet}" +
                ", textLength=${message.extText.text.length}" +
                ", atCount=${message.atUserIds?.size ?: 0}" +
                ", needReceipt=${message.needReceipt}"

        // Fields are printed as they are, so a null field appears as the word null.
        fun resultDetail(result: SendMessageResultEntity): String =
            "isSuccess=${result.isSuccess}" +
                ", code=${result.errorCode}" +
                ", msgMainId=${result.msgMainId}" +
                ", localHxMessageId=${result.localHxMessageId}" +
                ", currentHxMessageId=${result.currentHxMessageId}" +
                ", serverHxMessageId=${result.serverHxMessageId}" +
                ", hxMessageIdChanged=${result.hxMessageIdChanged}" +
                ", errorMessage=${result.errorMessage}"

        fun start(
            inputMessage: HxMessageCacheEntity,
            conversationId: String,
            chatType: HxChatType,
            sendTargetId: String,
            quoteMessageId: String?,
            atCacheCount: Int,
            hxLoggedIn: Boolean,
            hxOnline: Boolean,
        ): SendMsgProcTrace =
            SendMsgProcTrace(System.currentTimeMillis()).apply {
                // The first stage records the input message and the connection state; hasQuote is
                // true only for a non-null, non-blank quote id.
                mark(
                    "开始发送",
                    "inputType=${inputMessage.type}" +
                        ", inputHxMessageId=${inputMessage.hxMessageId}" +
                        ", inputClientTraceId=${inputMessage.clientTraceId}" +
                        ", conversationId=$conversationId" +
                        ", chatType=$chatType" +
                        ", sendTargetId=$sendTargetId" +
                        ", hasQuote=${!quoteMessageId.isNullOrBlank()}" +
                        ", atCacheCount=$atCacheCount" +
                        ", hxLoggedIn=$hxLoggedIn" +
                        ", hxOnline=$hxOnline",
                )
            }

        fun startRetry(
            messageId: String,
            cachedMessage: HxMessageCacheEntity?,
            conversationId: String,
            chatType: HxChatType,
            sendTargetId: String,
            hxLoggedIn: Boolean,
            hxOnline: Boolean,
        ): SendMsgProcTrace =
            SendMsgProcTrace(System.currentTimeMillis()).apply {
                // A missing cached message shows as cachedMessage=false and messageType=null.
                mark(
                    "开始重试",
                    "messageId=$messageId" +
                        ", cachedMessage=${cachedMessage != null}" +
                        ", messageType=${cachedMessage?.type}" +
                        ", conversationId=$conversationId" +
                        ", chatType=$chatType" +
                        ", sendTargetId=$sendTargetId" +
                        ", hxLoggedIn=$hxLoggedIn" +
                        ", hxOnline=$hxOnline",
                )
            }

        // Unlike the overload above, missing error texts print as empty, and data contributes only
        // its length.
        fun resultDetail(result: ResultEntity): String =
            "isSuccess=${result.isSuccess}" +
                ", code=${result.code}" +
                ", errorUserMessage=${result.errorUserMessage.orEmpty()}" +
                ", errorDevMessage=${result.errorDevMessage.orEmpty()}" +
                ", dataLength=${result.data.length}"
    }
}
