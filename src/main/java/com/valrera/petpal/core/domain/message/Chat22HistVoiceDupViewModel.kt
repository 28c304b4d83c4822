/*
 * Extends the paged history view model with cleanup of duplicate outgoing messages read from the
 * local history cache. normalizeOutgoingVoiceMessageDuplicates works on the IO dispatcher and
 * gathers IDs to drop in two passes: first by shared client trace ID, then by voice fingerprint
 * groups where entries without a voice URL sit near one that has a URL. It then logs, files an
 * anomaly report and deletes those entries locally through chatAction, returning the list without
 * them. logVoiceDuplicateByFingerprint runs the same fingerprint grouping for reporting only and
 * changes no data.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.message.display.MessageListFlowAnomalyReporter
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import unnamed.PplogHelper

/**
 * Every dependency is forwarded unchanged to Chat20HistMsgPageViewModel; chatAction, context and
 * TAG, used below, are not declared in this class.
 */
open class Chat22HistVoiceDupViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    myAccountRepository: IMyAccountRepository,
    ossAction: IOssAction,
    chatAction: IChatAction,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat20HistMsgPageViewModel(
    configNet,
    messageNet,
    userNet,
    myAccountRepository,
    ossAction,
    chatAction,
    userInfoRepository,
    groupBasicInfoRepository,
    msgDisplayResolver,
    chatMessageDisplayCoordinator,
    context
) {

    private companion object {
        /**
         * Ten minutes, 10 * 60 * 1000 = 600,000 ms, the largest timestamp gap at which a
         * placeholder voice entry is matched to a voice entry that has a URL.
         */
        private const val VOICE_ID_RECONCILE_WINDOW_MS = 10 * 60 * 1000L
    }

    /**
     * 功能：执行本地历史消息ID收敛，删除发送方重复的旧消息并返回收敛后列表。
     * 参数：
     * - conversationId: 会话ID。
     * - chatType: 会话类型。
     * - messages: 原始历史消息列表。
     * 逻辑边界：仅针对发送方消息执行收敛；消息不足2条或无重复时返回原列表。
     */
    suspend fun normalizeOutgoingVoiceMessageDuplicates(
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>
    ): List<HxMessageCacheEntity> {
        if (messages.size < 2) {
            // 消息不足2条时不存在重复ID收敛场景，直接返回
            return messages
        }
        // The filtering runs off the caller's dispatcher and yields a pair of kept messages and
        // removed messages, both in input order.
        val normalizeResult = withContext(Dispatchers.IO) {
            // Direction is compared by enum name, so every outgoing message of any content type
            // enters the trace pass; only the fallback pass narrows to voice.
            val outVoiceMessages = messages.filter { it.direction.name == "OUT" }
            // 发送方消息不足2条时无需收敛
            if (outVoiceMessages.size < 2) {
                return@withContext Pair(
                    messages,
                    emptyList<HxMessageCacheEntity>()
                )
            }
            // The linked set drops IDs found by both passes and keeps first-found order; the
            // fallback pass receives this set so it can skip IDs the trace pass already chose.
            val toRemoveIds = linkedSetOf<String>()
            toRemoveIds.addAll(collectDuplicateMessageIdsByTrace(outVoiceMessages))
            collectVoiceFallbackDuplicateIds(outVoiceMessages, toRemoveIds)
            if (toRemoveIds.isEmpty()) {
                // 没有重复ID时保持原列表
                return@withContext Pair(
                    messages,
                    emptyList<HxMessageCacheEntity>()
                )
            }
            // Removal is matched by ID across the whole input, so any message whose ID was chosen
            // is dropped whatever its direction.
            val toRemove = messages.filter { toRemoveIds.contains(it.hxMessageId) }
            val remained = messages.filter { !toRemoveIds.contains(it.hxMessageId) }
            Pair(
                remained,
                toRemove
            )
        }
        val remained = normalizeResult.first
        val removedMessages = normalizeResult.second
        if (removedMessages.isEmpty()) {
            // 收敛结果未改变则直接返回原始列表
            return messages
        }
        // Logging and reporting happen before local deletion; the report text carries at most five
        // id/timestamp samples, while its key string lists every removed ID.
        PplogHelper.warn(
            TAG,
            "执行语音消息ID收敛: conversationId=$conversationId, removedCount=${removedMessages.size}"
        )
        MessageListFlowAnomalyReporter.reportDirectAnomaly(
            context,
            TAG,
            "#修复【历史语音消息重复】异常，链路#本地历史消息读取→重复识别→删除旧本地语音→Display重新发布，参数#conversationId: " +
                "$conversationId，参数#chatType: $chatType，参数#removedCount: ${removedMessages.size}，样本#" +
                removedMessages.take(5).joinToString(separator = "|") { entity ->
                    "${entity.hxMessageId}/${entity.timestamp}"
                },
            "historyVoiceDuplicateNormalize#$conversationId#$chatType#" +
                removedMessages.joinToString(separator = "|") { entity ->
                    entity.hxMessageId
                }
        )
        // 删除被判定为重复的本地消息
        deleteRemovedVoiceMessages(conversationId, chatType, removedMessages)
        // The returned list keeps the original order minus the removed entries.
        return remained
    }

    /**
     * 功能：收集同发送trace下的重复消息ID，保留最新时间的消息。
     * 参数：
     * - messages: 候选消息列表。
     * - 返回值: 需删除的重复消息ID集合。
     * 逻辑边界：仅收敛clientTraceId非空的消息。
     */
    private fun collectDuplicateMessageIdsByTrace(messages: List<HxMessageCacheEntity>): Set<String> {
        val needRemovedIds = linkedSetOf<String>()
        // Blank trace IDs are skipped, so messages without a trace never group together here.
        val clientTraceMessages = messages.filter { !it.clientTraceId.isBlank() }
        val grouped = clientTraceMessages.groupBy { it.clientTraceId }
        grouped.filter { it.value.size > 1 }.values.forEach traceGroup@{ traceMessages ->
            val keep = traceMessages.maxByOrNull { it.timestamp } ?: return@traceGroup
            traceMessages.forEach {
                if (it.hxMessageId != keep.hxMessageId) {
                    needRemovedIds.add(it.hxMessageId)
                }
            }
        }
        return needRemovedIds
    }

    /**
     * 功能：收集疑似重复的语音消息ID，按语音指纹分组后在组内按时间窗口匹配。
     * 参数：
     * - messages: 候选消息列表。
     * - result: 累积收敛结果ID集合。
     * 逻辑边界：不改变已按trace命中的删除结果。
     */
    private fun collectVoiceFallbackDuplicateIds(
        messages: List<HxMessageCacheEntity>,
        result: MutableSet<String>
    ) {
        val voiceMessages = messages.filter { it.type == HxMessageContentType.VOICE }
        // Grouping relies only on buildVoiceMessageFingerprint returning equal keys; groups of one
        // are ignored.
        val grouped = voiceMessages.groupBy { buildVoiceMessageFingerprint(it) }
        grouped.filter { it.value.size > 1 }.values.forEach {
            collectVoiceFallbackDuplicateIdsByGroup(it, result)
        }
    }

    /**
     * 功能：在同指纹分组内收敛疑似重复语音消息。
     * 参数：
     * - groupMessages: 同指纹语音消息列表。
     * - result: 累积收敛结果ID集合。
     * 逻辑边界：仅当组内同时存在占位消息（无voiceUrl）与有效消息（有voiceUrl）时才执行匹配；与最新有效消息的时间差在10分钟内的占位消息被收敛。
     */
    private fun collectVoiceFallbackDuplicateIdsByGroup(
        groupMessages: List<HxMessageCacheEntity>,
        result: MutableSet<String>
    ) {
        // A blank voiceUrl marks a placeholder. Groups lacking either placeholders or entries with
        // a URL are left alone, so no entry with a URL is ever removed by this pass.
        val placeholderMessages = groupMessages.filter { it.extVoice.voiceUrl.isBlank() }
        val validMessages = groupMessages.filter { !it.extVoice.voiceUrl.isBlank() }
        if (placeholderMessages.isEmpty() || validMessages.isEmpty()) {
            return
        }
        // Only the newest entry with a URL is the reference, so a placeholder near an older entry
        // with a URL but far from the newest one is kept.
        val latestValidMessage = validMessages.maxByOrNull { it.timestamp } ?: return
        placeholderMessages.forEach placeholderMessage@{ message ->
            if (result.contains(message.hxMessageId)) {
                return@placeholderMessage
            }
            // The gap is absolute, so placeholders before or after the reference count. With the
            // reference at 1,500,000: a placeholder at 1,000,000 differs by 500,000 and is marked,
            // while one at 2,200,000 differs by 700,000 and is kept.
            val diff = abs(message.timestamp - latestValidMessage.timestamp)
            if (diff <= VOICE_ID_RECONCILE_WINDOW_MS) {
                result.add(message.hxMessageId)
            }
        }
    }

    /**
     * 功能：删除历史消息收敛过程命中的旧消息的本地缓存。
     * 参数：
     * - conversationId: 当前会话ID。
     * - chatType: 当前会话类型。
     * - removedMessages: 需删除的旧消息列表。
     * 逻辑边界：消息自身会话类型未知或会话ID为空时使用当前会话的值。
     */
    private suspend fun deleteRemovedVoiceMessages(
        conversationId: String,
        chatType: HxChatType,
        removedMessages: List<HxMessageCacheEntity>
    ) {
            // Deletion runs one message at a time on the IO dispatcher, so it finishes before the
            // caller gets the trimmed list.
            withContext(Dispatchers.IO) {
                removedMessages.forEach { removed ->
                    val messageChatType =
                        removed.chatType.takeIf { it != HxChatType.UNKNOWN } ?: chatType
                    // A stored UNKNOWN chat type or a blank conversation ID on a removed entry
                    // falls back to the current conversation's values, so every delete call gets a
                    // usable target.
                    val messageConversationId = if (removed.conversationId.isBlank()) {
                        conversationId
                    } else {
                        removed.conversationId
                    }
                    chatAction.deleteLocalMessage(messageConversationId, messageChatType, removed.hxMessageId)
                }
        }
    }

    /**
     * 功能：记录语音消息按指纹分组出现重复的日志。
     * 参数：
     * - stage: 日志阶段标识。
     * - conversationId: 会话ID。
     * - messages: 当前消息列表。
     * 逻辑边界：仅统计语音消息；只记录不改数据。
     */
    fun logVoiceDuplicateByFingerprint(
        stage: String,
        conversationId: String,
        messages: List<HxMessageCacheEntity>
    ) {
        // This method returns early at each step where fewer than two candidates remain, because a
        // duplicate group needs at least two entries.
        if (messages.size < 2) {
            // 消息不足2条时不存在重复指纹，直接返回
            return
        }
        val voiceMessages = messages.filter { it.type == HxMessageContentType.VOICE }
        if (voiceMessages.size < 2) {
            // 语音消息不足2条时不存在重复指纹，直接返回
            return
        }
        val grouped = voiceMessages.groupBy { buildVoiceMessageFingerprint(it) }
        val duplicatedGroups = grouped.filter { it.value.size > 1 }
        if (duplicatedGroups.isEmpty()) {
            return
        }
        // The sample covers at most five groups in first-seen order, each listing all of its
        // id/timestamp pairs; the same sample is also built into the report key below.
        val sample = duplicatedGroups.entries.take(5).joinToString(separator = "；") { entry ->
            "【${entry.key}】数量=${entry.value.size}，消息=" +
                entry.value.joinToString(separator = "|") {
                    "${it.hxMessageId}/${it.timestamp}"
                }
        }
        PplogHelper.warn(
            TAG,
            "发现语音消息疑似重复: stage=$stage, conversationId=$conversationId, voiceCount=${voiceMessages.size}, duplicateGroupCount=${duplicatedGroups.size}"
        )
        // Only reporting happens here; nothing is removed or deleted, unlike
        // normalizeOutgoingVoiceMessageDuplicates.
        MessageListFlowAnomalyReporter.reportDirectAnomaly(
            context,
            TAG,
            "#发现【历史语音消息疑似重复】异常，链路#本地历史消息读取→Chat22HistVoiceDupViewModel→Display发布，阶段#" +
                "$stage，参数#conversationId: $conversationId，参数#voiceCount: ${voiceMessages.size}" +
                "，参数#duplicateGroupCount: ${duplicatedGroups.size}，样本#$sample",
            "historyVoiceDuplicate#$stage#$conversationId#$sample"
        )
    }
}
