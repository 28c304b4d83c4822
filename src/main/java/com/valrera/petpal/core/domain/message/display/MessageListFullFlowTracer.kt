package com.valrera.petpal.core.domain.message.display

import android.content.Context
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageListExpectedFilterEntity
import com.valrera.petpal.core.entity.message.MessageListFlowItemDigestEntity
import com.valrera.petpal.core.entity.message.MessageListFlowStageEntity
import com.valrera.petpal.core.entity.message.MessageListWithScrollUIEntity
import java.util.concurrent.atomic.AtomicLong
import unnamed.AppLogger

/**
 * Traces one emission of the chat message list through its stages (display snapshot, UI emit,
 * adapter submit, adapter commit) under one trace id, so the log shows where a list went missing.
 */
object MessageListFullFlowTracer {

    private const val TAG = "MessageListFullFlow"

    private val sequence = AtomicLong(0L)

    /** A new trace id for one emission; it starts with where the emission comes from. */
    fun createFlowTraceId(from: String): String =
        "$from-${System.currentTimeMillis()}-${sequence.incrementAndGet()}"

    /** Only emissions that carry a trace id are followed. */
    fun shouldRecordFlow(entity: MessageListWithScrollUIEntity): Boolean = entity.flowTraceId.isNotBlank()

    fun recordDisplayFlow(
        context: Context,
        spanId: String,
        from: String,
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        historyPageMessages: List<HxMessageCacheEntity>,
        displayPageMessages: List<HxMessageCacheEntity>,
        uiMessageList: List<MessageChatItemUiEntity>,
        alignedFlowChain: String,
        expectedFilter: MessageListExpectedFilterEntity?,
    ) {
        AppLogger.info(
            TAG,
            "#展示快照 traceId=$spanId，from=$from，ownerUserId=$ownerUserId，conversationId=$conversationId，" +
                "chatType=$chatType，history=${historyPageMessages.size}，display=${displayPageMessages.size}，" +
                "ui=${uiMessageList.size}，filtered=${expectedFilter?.groupAccessHiddenCount ?: 0}，chain=$alignedFlowChain"
        )
    }

    fun recordUiEmit(
        context: Context,
        chatRoomId: String,
        state: MessageListWithScrollUIEntity,
        isReplay: Boolean,
        messages: List<MessageChatItemUiEntity>,
    ) {
        AppLogger.info(
            TAG,
            "#UI发射 traceId=${state.flowTraceId}，chatRoomId=$chatRoomId，replay=$isReplay，ui=${messages.size}"
        )
    }

    fun recordAdapterSubmit(
        context: Context,
        flowTraceId: String,
        source: String,
        oldMessages: List<MessageChatItemUiEntity>,
        newMessages: List<MessageChatItemUiEntity>,
        adapterIdentityHint: String,
    ) {
        AppLogger.info(
            TAG,
            "#Adapter提交 traceId=$flowTraceId，source=$source，adapter=$adapterIdentityHint，" +
                "old=${oldMessages.size}，new=${newMessages.size}"
        )
    }

    fun recordAdapterCommit(
        context: Context,
        flowTraceId: String,
        source: String,
        currentMessages: List<MessageChatItemUiEntity>,
        commitToVisibleMs: Long,
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        visibleCount: Int,
    ) {
        AppLogger.info(
            TAG,
            "#Adapter生效 traceId=$flowTraceId，source=$source，current=${currentMessages.size}，" +
                "耗时=${commitToVisibleMs}ms，可见=[$firstVisiblePosition,$lastVisiblePosition]，count=$visibleCount"
        )
    }

    /** One log fragment per item digest, e.g. "msgMainId/hxMessageId TEXT OUT SUCCESS". */
    @JvmStatic
    fun describeItemDigest(item: MessageListFlowItemDigestEntity): String =
        "${item.msgMainId}/${item.hxMessageId} ${item.messageType} ${item.direction} ${item.sendState}" +
            (if (item.resourceSummary.isNotBlank()) " ${item.resourceSummary}" else "")

    /** One log line per stage: name, counts, cost and the digests of its items. */
    @JvmStatic
    fun describeStage(stage: MessageListFlowStageEntity): String =
        "${stage.stageName} in=${stage.inputCount} out=${stage.outputCount} cost=${stage.costMs}ms " +
            stage.stageSummary + " [" + stage.items.joinToString("; ") { describeItemDigest(it) } + "]"
}
