/*
 * Checks whether the messages about to be shown all belong to the expected conversation and chat
 * type. When some do not, it cross-checks a local load, classifies the cause, and then logs and
 * reports it. verifyAndReportDisplayMessages drives the flow: it filters the source through
 * findCrossConversationMessages, runs the loader only when it finds a hit, samples up to three
 * offenders per list with buildMessageSample, and hands everything to logMixedMessageDetection.
 * Last, the detection time goes to the ChatMixedLogger writer or to its pending queue; the shared
 * state is in ChatMixedLogger, not in this object.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import android.util.Log
import com.valrera.petpal.core.domain.message.display.MessageListFlowAnomalyReporter
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ChatMixedLogger

/**
 * 负责对展示的群聊/单聊消息做会话一致性校验，并在发现异常时上报。
 */
object ChatMsgAnomalyLogger {
    private const val TRACE_MARK = "yyx0515"

    /**
     * 提取前几条消息样本，避免日志膨胀。
     */
    private fun buildMessageSample(messages: List<HxMessageCacheEntity>): String {
        // Callers pass only offending messages, so this marker means that list had no mismatch,
        // and log fields and ownerId are never blank.
        if (messages.isEmpty()) return "empty"
        // 每条消息转换为单行摘要文本
        return messages.take(3).joinToString(separator = "；") { entity ->
            "hxMessageId=${entity.hxMessageId}" +
                ",msgMainId=${entity.msgMainId}" +
                ",conv=${entity.conversationId}" +
                ",type=${entity.chatType}" +
                ",from=${entity.from}" +
                ",to=${entity.sendTargetIdByNet}" +
                ",ts=${entity.timestamp}"
        }
    }

    /**
     * 判定某条消息是否和目标会话不一致（同时忽略空值和未知类型）。
     */
    private fun isCrossConversationMessage(
        entity: HxMessageCacheEntity,
        expectedConversationId: String,
        expectedChatType: HxChatType
    ): Boolean {
        // A message with a blank conversationId or an UNKNOWN type cannot be judged, so it never
        // counts as mixed; otherwise a mismatch in either field counts, for example the same id
        // with a different chat type.
        if (entity.conversationId.isBlank() || entity.chatType == HxChatType.UNKNOWN) return false
        return entity.conversationId != expectedConversationId || entity.chatType != expectedChatType
    }

    /**
     * 过滤出与目标会话不一致的消息。
     */
    private fun findCrossConversationMessages(
        messages: List<HxMessageCacheEntity>,
        expectedConversationId: String,
        expectedChatType: HxChatType
    ): List<HxMessageCacheEntity> {
        return messages.filter { isCrossConversationMessage(it, expectedConversationId, expectedChatType) }
    }

    /**
     * 输出串会话检测日志并上报异常。
     */
    private fun logMixedMessageDetection(
        context: Context,
        tag: String,
        detectTimeMs: Long,
        expectedConversationId: String,
        expectedChatType: HxChatType,
        sourceSize: Int,
        localSize: Int,
        sourceMixedSize: Int,
        localMixedSize: Int,
        callerChain: String,
        localLoadError: Throwable?,
        detectResult: String,
        sourceMixedSample: String,
        localMixedSample: String
    ) {
        val finalLog = buildString {
            append("$TRACE_MARK #完成【串会话捕获、本地库核实并上报】")
            append("，参数#detectTimeMs: $detectTimeMs")
            append("，参数#expectedConversationId: $expectedConversationId")
            append("，参数#expectedChatType: $expectedChatType")
            append("，参数#sourceSize: $sourceSize")
            append("，参数#localSize: $localSize")
            append("，参数#localMixedSize: $localMixedSize")
            append("，参数#sourceMixedSize: $sourceMixedSize")
            append("，参数#callerChain: $callerChain")
            append("，参数#localLoadError: ${localLoadError?.message.orEmpty()}")
            append("，结果#diagnosis: $detectResult")
            append("，结果#sourceMixedSample: $sourceMixedSample")
            append("，结果#localMixedSample: $localMixedSample")
        }
        // The same text goes to logcat and to ChatMixedLogger at warning level; no throwable is
        // passed because a load error is logged separately by the caller.
        Log.w(tag, "chatMixed》 $finalLog")
        ChatMixedLogger.instance.log(
            context.applicationContext,
            null,
            Log.WARN,
            tag,
            finalLog
        )

        val anomalyMsg = buildString {
            append("#完成【串会话捕获、本地库核实并上报】异常，链路#")
            append(callerChain)
            append("，参数#expectedConversationId: $expectedConversationId")
            append("，参数#expectedChatType: $expectedChatType")
            append("，参数#sourceSize: $sourceSize")
            append("，参数#sourceMixedSize: $sourceMixedSize")
            append("，参数#localSize: $localSize")
            append("，参数#localMixedSize: $localMixedSize")
            append("，参数#localLoadError: ${localLoadError?.message.orEmpty()}")
            append("，结果#diagnosis: $detectResult")
            append("，样本#source=$sourceMixedSample")
            append("，local=$localMixedSample")
        }
        // ownerId joins the conversation, chat type and both samples, so different offending
        // samples give different ownerId values.
        MessageListFlowAnomalyReporter.reportDirectAnomaly(
            context = context,
            stage = tag,
            anomalyText = anomalyMsg,
            ownerId = "mixed#${expectedConversationId}#${expectedChatType}#" +
                "$sourceMixedSample#$localMixedSample"
        )
    }

    /**
     * 校验消息列表是否与预期会话一致（单聊+群聊通用），不一致则落日志并上报。
     */
    suspend fun verifyAndReportDisplayMessages(
        context: Context,
        tag: String,
        expectedConversationId: String,
        expectedChatType: HxChatType,
        sourceMessages: List<HxMessageCacheEntity>,
        callerChain: String,
        localMessageLoader: suspend () -> List<HxMessageCacheEntity>
    ) {
        // 无意义入参直接跳过，避免无效校验和日志噪音。
        if (expectedConversationId.isBlank() || expectedChatType == HxChatType.UNKNOWN) return
        // An empty list cannot contain a mismatch.
        if (sourceMessages.isEmpty()) return

        // 第一步：检查源数据（内存中的）是否混杂，如无则直接跳过
        val sourceMixedMessages = findCrossConversationMessages(
            messages = sourceMessages,
            expectedConversationId = expectedConversationId,
            expectedChatType = expectedChatType
        )
        // The local load runs only when the in-memory list already holds a mismatch, which keeps
        // the slow load off the normal path.
        if (sourceMixedMessages.isEmpty()) {
            return
        }

        // The time is taken before the local load, so it records when the mix was seen, not when
        // the check ended.
        val detectTimeMs = System.currentTimeMillis()
        val sourceMixedSample = buildMessageSample(sourceMixedMessages)

        // 第二步：加载本地数据库中的数据（耗时操作）
        val localLoadResult = runCatching { localMessageLoader() }
            .onFailure { if (it is CancellationException) throw it }
        // runCatching would also catch coroutine cancellation, so the onFailure above rethrows it
        // and a cancelled call reports nothing; any other failure becomes an empty list plus
        // localLoadError.
        val localMessages = localLoadResult.getOrElse { emptyList() }
        val localLoadError = localLoadResult.exceptionOrNull()
        val localMixedMessages = findCrossConversationMessages(
            messages = localMessages,
            expectedConversationId = expectedConversationId,
            expectedChatType = expectedChatType
        )
        val localMixedSample = buildMessageSample(localMixedMessages)

        // 第三步：判断异常原因和分类
        val detectResult = when {
            // Order matters here: a failed load comes first, because its empty list would
            // otherwise look clean. A mismatch in the local data blames the local store, and if
            // only the source is mixed, the in-memory path is blamed.
            localLoadError != null -> "本地库核实失败"
            localMixedMessages.isNotEmpty() -> "环信本地库串会话"
            else -> "代码链路串会话"
        }

        // 第四步：记录检测日志
        logMixedMessageDetection(
            context = context,
            tag = tag,
            detectTimeMs = detectTimeMs,
            expectedConversationId = expectedConversationId,
            expectedChatType = expectedChatType,
            sourceSize = sourceMessages.size,
            localSize = localMessages.size,
            sourceMixedSize = sourceMixedMessages.size,
            localMixedSize = localMixedMessages.size,
            callerChain = callerChain,
            localLoadError = localLoadError,
            detectResult = detectResult,
            sourceMixedSample = sourceMixedSample,
            localMixedSample = localMixedSample
        )
        // Only on a failed load, the throwable with its stack trace is logged again at error
        // level, after the warning report.
        if (localLoadError != null) {
            val executeLog = "$TRACE_MARK #执行【串会话本地库核实】异常"
            Log.e(tag, "chatMixed》 $executeLog", localLoadError)
            ChatMixedLogger.instance.log(
                context.applicationContext,
                localLoadError,
                Log.ERROR,
                tag,
                executeLog
            )
        }

        // 记录本次检测时间
        ChatMixedLogger.appContext = context.applicationContext
        // appContext is set on every detection; if no writer is set yet, the timestamp is queued
        // in pendingTimestamps, otherwise it is handed to the writer at once.
        val writer = ChatMixedLogger.writer
        if (writer == null) {
            ChatMixedLogger.pendingTimestamps.add(detectTimeMs)
        } else {
            writer.invoke(context.applicationContext, detectTimeMs)
        }
    }
}
