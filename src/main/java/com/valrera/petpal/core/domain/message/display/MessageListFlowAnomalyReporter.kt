/*
 * Checks each final message list about to be displayed for one conversation and, when it finds
 * problems, writes a warning log and uploads an incident. reportIfNeeded builds a snapshot from
 * the source and UI lists and records it in a per-route history, which flags a sharp count drop
 * followed by a recovery across three consecutive displays. The per-list checks (missing route,
 * cross-conversation messages, recall residue, images without resource, stable key problems,
 * timestamp order) and that jitter text are merged into one summary. A blank summary ends the
 * path; otherwise MessageListFlowIncidentHelper decides whether to write, and only then is the log
 * message assembled and the incident uploaded. The route history map is the only shared mutable
 * state and is guarded by synchronizing on the map itself.
 */
package com.valrera.petpal.core.domain.message.display

import android.content.Context
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.map2.toIncidentUploadMetaEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageListExpectedFilterEntity
import java.security.MessageDigest
import unnamed.IncidentEnvelopeFormatter
import unnamed.LogTextHasher
import unnamed.MessageListLogger

/**
 * 消息列表最终送显链路异常上报器。
 */
internal object MessageListFlowAnomalyReporter {

    private const val TAG = "MessageListFlow"
    private const val LOG_MARKER = "【消息列表异常】"
    /**
     * Caps how many example entities each sample category puts into the log text.
     */
    private const val MAX_SAMPLE_COUNT = 3

    /**
     * 最近多少次最终送显样本参与跳变判断。
     */
    private const val MAX_ROUTE_COUNT_HISTORY_SIZE = 3

    /**
     * 最多保留多少条最终送显路由样本。
     */
    private const val MAX_ROUTE_COUNT_CACHE_SIZE = 80

    /**
     * 触发疑似跳变时，最近两次最终送显数量的最小观察值。
     */
    private const val JITTER_MIN_REFERENCE_COUNT = 5

    /**
     * 疑似跳变阈值分母。
     */
    private const val JITTER_DROP_RATIO_DENOMINATOR = 2

    /**
     * 恢复阈值分子。
     */
    private const val JITTER_RECOVER_RATIO_NUMERATOR = 4

    /**
     * 恢复阈值分母。
     */
    private const val JITTER_RECOVER_RATIO_DENOMINATOR = 5

    /**
     * 按最终送显路由保存最近展示数量轨迹，用于发现“中间一次异常变少后恢复”的闭环跳变。
     */
    private val routeSnapshotHistoryMap: LinkedHashMap<String, MutableList<MessageListFlowSnapshot>> =
        linkedMapOf()

    /**
     * 在最终送显前检测异常并按需上报。
     */
    fun reportIfNeeded(
        context: Context,
        stage: String,
        chain: String,
        ownerId: String,
        conversationId: String,
        type: HxChatType,
        sourceList: List<HxMessageCacheEntity>,
        uiList: List<MessageChatItemUiEntity>,
        expectedFilterEntity: MessageListExpectedFilterEntity?
    ) {
        // Captured once so that the normal path and the failure report carry the same timestamp.
        val now = System.currentTimeMillis()

        // runCatching catches any Throwable from detection, formatting, logging or upload and
        // hands it to reportReporterFailure instead of letting it reach the display path; the
        // route history may already have been updated when a later step throws.
        runCatching {
            reportAnomalyIfNeeded(
                context = context,
                stage = stage,
                chain = chain,
                ownerId = ownerId,
                conversationId = conversationId,
                type = type,
                sourceList = sourceList,
                uiList = uiList,
                expectedFilterEntity = expectedFilterEntity,
                now = now
            )
        }.onFailure {
            MessageListFlowIncidentHelper.reportReporterFailure(
                context,
                LOG_MARKER,
                stage,
                ownerId,
                conversationId,
                type,
                now,
                it
            )
        }
    }

    /**
     * 直接上报异常文本，缺少日志标记时补上标记。
     */
    fun reportDirectAnomaly(
        context: Context,
        stage: String,
        anomalyText: String,
        ownerId: String = anomalyText
    ) {
        val now = System.currentTimeMillis()
        // Text that already contains the marker anywhere passes unchanged; otherwise the marker
        // and one space are prepended. ownerId defaults to the anomaly text itself when the caller
        // gives none.
        val normalizedText = if (anomalyText.contains(LOG_MARKER)) {
            anomalyText
        } else {
            "$LOG_MARKER $anomalyText"
        }
        MessageListFlowIncidentHelper.reportDirectAnomaly(
            context,
            stage,
            normalizedText,
            ownerId,
            now
        )
    }

    private fun reportAnomalyIfNeeded(
        context: Context,
        stage: String,
        chain: String,
        ownerId: String,
        conversationId: String,
        type: HxChatType,
        sourceList: List<HxMessageCacheEntity>,
        uiList: List<MessageChatItemUiEntity>,
        expectedFilterEntity: MessageListExpectedFilterEntity?,
        now: Long
    ) {
        // Keeps a separate history per stage, chat type and conversation, so one conversation
        // shown through two stages never compares counts across stages.
        val routeKey = buildRouteKey(stage, conversationId, type)
        val snapshot = MessageListFlowSnapshot.COMPANION.from(
            conversationId,
            type,
            sourceList,
            uiList,
            expectedFilterEntity
        )
        // This runs before any early return, so every call appends its snapshot to the route
        // history even when nothing is reported; skipping it would leave gaps in the three-sample
        // window that later calls rely on.
        val countJitterResult = detectAndRecordCountJitter(
            routeKey = routeKey,
            snapshot = snapshot
        )
        val countJitterLog = countJitterResult.first
        val jitterReason = countJitterResult.second
        // Built from the snapshot counters plus the jitter reason and used only in the log
        // message.
        val reason = buildReasonText(
            snapshot = snapshot,
            countJitterReason = jitterReason
        )
        val anomalyText = buildAnomalySummary(
            conversationId = conversationId,
            type = type,
            sourceList = sourceList,
            uiList = uiList,
            countJitterLog = countJitterLog
        )
        // No problem category matched and no jitter was detected, so nothing is logged or
        // uploaded.
        if (anomalyText.isBlank()) return

        // The helper decides whether this incident should be written and supplies the envelope
        // used for both the log text and the upload.
        val acceptResult = MessageListFlowIncidentHelper.acceptFinalDisplayIncident(
            stage,
            ownerId,
            conversationId,
            type,
            sourceList,
            uiList,
            anomalyText,
            now
        )
        // When the helper declines, no log or upload happens, although the route history has
        // already recorded this snapshot.
        if (!acceptResult.shouldWrite) {
            return
        }

        MessageListLogger.logWarning(
            context,
            TAG,
            buildLogMessage(
                stage = stage,
                chain = chain,
                ownerHash = LogTextHasher.hash(ownerId),
                conversationId = conversationId,
                conversationHash = LogTextHasher.hash(conversationId),
                type = type,
                sourceList = sourceList,
                uiList = uiList,
                snapshot = snapshot,
                summary = anomalyText,
                countJitterLog = countJitterLog,
                reason = reason,
                envelopeText = IncidentEnvelopeFormatter.format(acceptResult.envelope)
            )
        )
        // The same envelope and the same timestamp feed the upload, so the log line and the
        // uploaded incident describe one event.
        val uploadMeta = acceptResult.envelope.toIncidentUploadMetaEntity()
        MessageListLogger.uploadIncident(
            context,
            now,
            uploadMeta
        )
    }

    /**
     * 构建消息列表级异常摘要。
     */
    private fun buildAnomalySummary(
        conversationId: String,
        type: HxChatType,
        sourceList: List<HxMessageCacheEntity>,
        uiList: List<MessageChatItemUiEntity>,
        countJitterLog: String
    ): String {
        // Categories always appear in this fixed order, each only when its count is positive or
        // its text non-blank; e.g. two cross messages and one inversion give "串消息=2；顺序异常=1".
        val parts = mutableListOf<String>()

        appendPositive(parts, "上下文缺失", countMissingRoute(conversationId, type, sourceList))
        appendPositive(parts, "串消息", countCrossConversation(conversationId, type, sourceList))
        appendPositive(parts, "撤回残留", countRecalledDisplayResidualMessages(sourceList, uiList))
        appendPositive(parts, "图片缺资源", countImageWithoutResource(uiList))
        appendPositive(parts, "稳定Key异常", countStableKeyAnomalies(sourceList, uiList))
        appendPositive(parts, "顺序异常", countTimestampInversions(sourceList))
        appendText(parts, "数据抖动", countJitterLog)

        return parts.joinToString(separator = "；")
    }

    /**
     * 构建跳变检测展示文本。
     */
    private fun buildCountJitterText(
        history: List<MessageListFlowSnapshot>,
        snapshot: MessageListFlowSnapshot
    ): String {
        // Needs two earlier samples, so the first two displays on a route can never be flagged.
        if (history.size < 2) return ""

        // History holds at most three entries before the current one is added; only the last two
        // are read.
        val previous = history[history.size - 2].diagnosisUiCount
        val lastBefore = history[history.size - 1].diagnosisUiCount
        val recovered = snapshot.diagnosisUiCount
        // Worked example: previous 10, middle 4, current 9 gives 4*2=8<=10 (drop) and
        // 9*5=45>=10*4=40 (recovered), so the text is "10->4->9". With a middle of 6, 12>10 and
        // nothing is reported.
        if (isSharpCountDrop(lastBefore = previous, recent = lastBefore) &&
            isCountRecovered(previous = previous, current = recovered)
        ) {
            return "${previous}->${lastBefore}->${recovered}"
        }
        return ""
    }

    /**
     * 构建跳变原因候选文本。
     */
    private fun buildCountJitterReason(
        history: List<MessageListFlowSnapshot>,
        snapshot: MessageListFlowSnapshot,
        countJitterLog: String
    ): String {
        // A non-blank log means buildCountJitterText found at least two history entries, which
        // keeps the index reads below in range; with blank text the method returns before touching
        // history.
        if (countJitterLog.isBlank()) return ""

        val older = history[history.size - 2]
        val recent = history[history.size - 1]
        val current = snapshot
        val reasons = mutableListOf<String>()

        // Flags an upstream shrink: the middle sample's source equals its diagnosis UI count, and
        // its source count itself dropped sharply from the older sample.
        if (recent.sourceCount == recent.diagnosisUiCount &&
            isSharpCountDrop(lastBefore = older.sourceCount, recent = recent.sourceCount)
        ) {
            reasons += "上游小快照覆盖=source和ui同时变小"
        }
        if (isUiLossComparedWithSource(recent)) {
            reasons += "UI转换丢项=source未小但ui变小"
        }
        if (recent.diagnosisUiCount == 0) {
            reasons += "短暂空列表覆盖"
        }
        if (recent.crossMessageCount > 0) {
            reasons += "小快照串会话=${recent.crossMessageCount}"
        }
        // Both values come from countSameUiKeyWith against the older sample. If the middle
        // sample's value equals its whole uiCount and the current value reaches at least 4/5 of
        // older.uiCount, the window-overwrite reason is used. Otherwise, if the middle sample has
        // UI keys but the value is zero, the discontinuity reason is used instead.
        val olderWindowCount = recent.countSameUiKeyWith(older)
        val currentWindowCount = current.countSameUiKeyWith(older)
        if (olderWindowCount == recent.uiCount &&
            isCountRecovered(previous = older.uiCount, current = currentWindowCount)
        ) {
            reasons += "Display窗口被中间小列表覆盖后恢复"
        } else if (recent.hasAnyUiKey() && olderWindowCount == 0) {
            reasons += "中间列表ID与前后不连续"
        }

        // When no specific reason matched, the fixed fallback text is used; the evidence suffix is
        // appended in both cases.
        return reasons.takeIf { it.isNotEmpty() }?.joinToString(separator = "，").orEmpty().ifEmpty {
            "数量闭环抖动，优先查Display发布顺序/DB刷新模式"
        } + "，证据#${buildJitterEvidence(older, recent, current)}"
    }

    /**
     * 判断数量是否骤降到参考值的一半及以下。
     */
    private fun isSharpCountDrop(lastBefore: Int, recent: Int): Boolean {
        // Integer multiplication avoids division rounding: a drop means recent is at most half of
        // lastBefore. A reference under 5 never counts, so 4->0 is not a drop.
        return lastBefore >= JITTER_MIN_REFERENCE_COUNT &&
            recent * JITTER_DROP_RATIO_DENOMINATOR <= lastBefore
    }

    /**
     * 判断恢复数量是否接近恢复前水位。
     */
    private fun isCountRecovered(previous: Int, current: Int): Boolean {
        // Recovered means current is at least 80% of previous, checked as current*5 >= previous*4;
        // e.g. previous 10 needs at least 8, and previous 0 always counts as recovered.
        return current * JITTER_RECOVER_RATIO_DENOMINATOR >= previous * JITTER_RECOVER_RATIO_NUMERATOR
    }

    private fun isUiLossComparedWithSource(snapshot: MessageListFlowSnapshot): Boolean {
        // Same threshold as appendUiLossReason: source at least 5 and diagnosis UI at most half;
        // e.g. source 9, UI 4 gives 8<=9, which is a loss.
        return snapshot.sourceCount >= 5 && snapshot.diagnosisUiCount * 2 <= snapshot.sourceCount
    }

    /**
     * 构建跳变证据摘要。
     */
    private fun buildJitterEvidence(
        older: MessageListFlowSnapshot,
        recent: MessageListFlowSnapshot,
        current: MessageListFlowSnapshot
    ): String {
        // Labels the three samples as before, middle and after, in chronological order.
        return listOf(
            older.buildEvidenceText("前"),
            recent.buildEvidenceText("中"),
            current.buildEvidenceText("后")
        ).joinToString(separator = "；")
    }

    /**
     * 构建最终送显路由记录 Key。
     */
    private fun buildRouteKey(
        stage: String,
        conversationId: String,
        type: HxChatType
    ): String {
        return "$stage#$type#$conversationId"
    }

    /**
     * 检测窗口或当前列表异常跳变，并登记本次最终送显样本。
     *
     * @return first 为数量跳变异常文本，second 为疑似原因候选文本。
     */
    private fun detectAndRecordCountJitter(
        routeKey: String,
        snapshot: MessageListFlowSnapshot
    ): Pair<String, String> {
        // Reading history, appending and trimming happen under one lock, so two concurrent
        // displays for a route cannot interleave between comparison and append.
        synchronized(routeSnapshotHistoryMap) {
            val history = routeSnapshotHistoryMap.getOrPut(routeKey) { mutableListOf() }
            // Both texts are computed before the current snapshot is added; appending first would
            // make the current snapshot appear as the middle sample.
            val countJitterText = buildCountJitterText(
                history = history,
                snapshot = snapshot
            )
            val countJitterReason = buildCountJitterReason(
                history = history,
                snapshot = snapshot,
                countJitterLog = countJitterText
            )
            history.add(snapshot)
            // Keeps only the newest three samples, dropping from the front.
            while (history.size > MAX_ROUTE_COUNT_HISTORY_SIZE) {
                history.removeAt(0)
            }
            // Trimming runs after insertion because a new route can push the map one past its
            // limit.
            trimRouteSnapshotHistoryMap()
            return Pair(countJitterText, countJitterReason)
        }
    }

    private fun appendPositive(parts: MutableList<String>, label: String, count: Int) {
        if (count > 0) {
            parts.add("$label=$count")
        }
    }

    private fun appendPositiveReason(reasons: MutableList<String>, count: Int, reason: String) {
        if (count > 0) {
            reasons.add(reason)
        }
    }

    private fun appendText(parts: MutableList<String>, label: String, content: String) {
        if (content.isNotBlank()) {
            parts.add("$label=$content")
        }
    }

    /**
     * 构建疑似原因文本。
     */
    private fun buildReasonText(
        snapshot: MessageListFlowSnapshot,
        countJitterReason: String
    ): String {
        // Jitter comes first, then cross messages, recall residue, images, stable keys, group
        // access filtering and UI loss, joined with "；"; if none apply, the fixed fallback text is
        // returned.
        val reasons = mutableListOf<String>()
        appendText(reasons, "数据抖动", countJitterReason)
        appendPositiveReason(
            reasons,
            snapshot.crossMessageCount,
            "串消息=最终列表混入其它会话，查Display发布和Repository会话Key"
        )
        appendPositiveReason(
            reasons,
            snapshot.recalledResidualCount,
            "撤回残留=原消息仍送显，查撤回归一化和群聊删除"
        )
        appendPositiveReason(
            reasons,
            snapshot.imageWithoutResourceCount,
            "图片缺资源=UI图片无本地/OSS/HX地址，查环信映射和OSS回写"
        )
        appendStableKeyReason(reasons, snapshot)
        appendGroupAccessExpectedFilterReason(reasons, snapshot)
        appendUiLossReason(reasons, snapshot)
        return reasons.takeIf { it.isNotEmpty() }?.joinToString(separator = "；")
            ?: "待查Display发布顺序/DB快照/UI转换"
    }

    private fun appendStableKeyReason(reasons: MutableList<String>, snapshot: MessageListFlowSnapshot) {
        // One fixed reason covers both blank and duplicated keys; the counts themselves are not
        // printed.
        if (snapshot.blankStableKeyCount <= 0 && snapshot.duplicatedStableKeyCount <= 0) {
            return
        }
        reasons.add("稳定Key异常=key为空或重复，查id/clientTraceId/stableDisplayKey写入")
    }

    private fun appendGroupAccessExpectedFilterReason(
        reasons: MutableList<String>,
        snapshot: MessageListFlowSnapshot
    ) {
        // All three group access fields must be non-null; any missing one adds no reason at all.
        val hiddenCount = snapshot.groupAccessHiddenCount ?: return
        val lastExitTimeMillis = snapshot.groupAccessLastExitTimeMillis ?: return
        val isFreshCache = snapshot.groupAccessIsFreshCache ?: return
        val source = if (isFreshCache) "5分钟新鲜缓存" else "网络刷新结果或过期缓存结果"
        // isJoined is printed as it stands, so a null value appears in the text.
        reasons.add(
            "预期离群过滤=已离群且消息晚于退群时间，数量=$hiddenCount，isJoined=${snapshot.groupAccessIsJoined}" +
                "，退群时间=$lastExitTimeMillis，来源=$source"
        )
    }

    private fun appendUiLossReason(reasons: MutableList<String>, snapshot: MessageListFlowSnapshot) {
        // Example: source 10 and diagnosis UI 5 give 10<=10, so a UI loss reason is added; the
        // wording changes when a hidden count is present.
        if (snapshot.sourceCount >= 5 && snapshot.diagnosisUiCount * 2 <= snapshot.sourceCount) {
            reasons.add(
                if (snapshot.groupAccessHiddenCount != null) {
                    "UI转换丢项=扣除预期离群过滤后source仍明显大于ui，查updateUiMessageList和类型过滤"
                } else {
                    "UI转换丢项=source明显大于ui，查updateUiMessageList和类型过滤"
                }
            )
        }
    }

    /**
     * 构建完整日志消息。
     */
    private fun buildLogMessage(
        stage: String,
        chain: String,
        ownerHash: String,
        conversationId: String,
        conversationHash: String,
        type: HxChatType,
        sourceList: List<HxMessageCacheEntity>,
        uiList: List<MessageChatItemUiEntity>,
        snapshot: MessageListFlowSnapshot,
        summary: String,
        countJitterLog: String,
        reason: String,
        envelopeText: String
    ): String {
        // Samples are rebuilt from the raw lists rather than from snapshot counters.
        val countText = buildCountText(snapshot)
        val sampleText = buildSampleText(
            conversationId = conversationId,
            type = type,
            sourceList = sourceList,
            uiList = uiList,
            countJitterLog = countJitterLog
        )
        // Owner and conversation appear only as hashes; the chat type is printed raw.
        return "$LOG_MARKER #发现【最终送显异常】，链路#$chain，阶段#$stage，ownerHash#$ownerHash，会话Hash#$type:$conversationHash，数量#$countText，问题#$summary，原因候选#$reason，样本#$sampleText，$envelopeText"
    }

    /**
     * 构建列表数量文本。
     */
    private fun buildCountText(snapshot: MessageListFlowSnapshot): String {
        // Example: "source=10/ui=6", extended with the expected filter and diagnosis UI counts
        // only when a hidden count exists.
        val baseCountText = "source=${snapshot.sourceCount}/ui=${snapshot.uiCount}"
        val groupAccessExpectedFilterCount = snapshot.groupAccessHiddenCount
        return if (groupAccessExpectedFilterCount == null) {
            baseCountText
        } else {
            "$baseCountText/预期离群过滤=$groupAccessExpectedFilterCount/诊断ui=${snapshot.diagnosisUiCount}"
        }
    }

    /**
     * 构建异常样本摘要。
     */
    private fun buildSampleText(
        conversationId: String,
        type: HxChatType,
        sourceList: List<HxMessageCacheEntity>,
        uiList: List<MessageChatItemUiEntity>,
        countJitterLog: String
    ): String {
        val sampleParts = mutableListOf<String>()
        addTextSample(sampleParts, "数据抖动", countJitterLog)
        // Cross-conversation and recall samples are taken from the source list, image samples from
        // the UI list.
        addMessageSamples(sampleParts, "串消息", sourceList.filter { 
            isCrossConversation(it, conversationId, type) 
        })
        addMessageSamples(sampleParts, "撤回残留", sourceList.filter { 
            isRecalledDisplayResidualMessage(it, uiList) 
        })
        addUiSamples(sampleParts, "图片缺资源", uiList.filter { isImageWithoutResource(it) })
        // "无样本" stands in when no category produced a sample.
        return sampleParts.takeIf { it.isNotEmpty() }?.joinToString(separator = "；").orEmpty().ifEmpty {
            "无样本"
        }
    }

    private fun addTextSample(
        sampleParts: MutableList<String>,
        label: String,
        content: String
    ) {
        content.takeIf { it.isNotBlank() }?.let {
            sampleParts.add("$label=$it")
        }
    }

    private fun addMessageSamples(
        sampleParts: MutableList<String>,
        label: String,
        entities: List<HxMessageCacheEntity>
    ) {
        // Only the first three matching entities in list order are included, joined with "|".
        if (entities.isEmpty()) return
        sampleParts.add(
            "$label=" + entities
                .take(MAX_SAMPLE_COUNT)
                .joinToString(separator = "|") { toBriefText(it) }
        )
    }

    private fun addUiSamples(
        sampleParts: MutableList<String>,
        label: String,
        entities: List<MessageChatItemUiEntity>
    ) {
        // Same cap and separator as addMessageSamples, using the UI brief form.
        if (entities.isEmpty()) return
        sampleParts.add(
            "$label=" + entities
                .take(MAX_SAMPLE_COUNT)
                .joinToString(separator = "|") { toBriefText(it) }
        )
    }

    /**
     * 裁剪最终送显路由记录缓存。
     */
    private fun trimRouteSnapshotHistoryMap() {
        // linkedMapOf keeps insertion order and getOrPut on an existing key does not move it, so
        // eviction removes the route inserted earliest, not the least recently used; an active
        // route's history can be dropped and start over.
        while (routeSnapshotHistoryMap.size > MAX_ROUTE_COUNT_CACHE_SIZE) {
            val eldestKey = routeSnapshotHistoryMap.keys.firstOrNull() ?: return
            routeSnapshotHistoryMap.remove(eldestKey)
        }
    }

    private fun countRecalledDisplayResidualMessages(
        sourceList: List<HxMessageCacheEntity>,
        uiList: List<MessageChatItemUiEntity>
    ): Int {
        return sourceList.count { entity ->
            isRecalledDisplayResidualMessage(entity, uiList)
        }
    }

    private fun isRecalledDisplayResidualMessage(
        entity: HxMessageCacheEntity,
        uiList: List<MessageChatItemUiEntity>
    ): Boolean {
        // Only recalled source entries with a non-blank key are checked, which stops them from
        // matching UI items whose key is also blank.
        if (!isRecalledSourceMessage(entity)) {
            return false
        }
        val stableKey = resolveStableKey(entity)
        if (stableKey.isBlank()) {
            return false
        }
        // Residual means the UI still shows a non-SYSTEM item with the same key; a SYSTEM item
        // with that key does not count.
        return uiList.any { uiEntity ->
            resolveStableKey(uiEntity) == stableKey && uiEntity.type != HxMessageContentType.SYSTEM
        }
    }

    private fun isRecalledSourceMessage(entity: HxMessageCacheEntity): Boolean {
        // Only non-SYSTEM single or group chat source entries whose extQuote is marked as a recall
        // qualify.
        val isGroupRecalledPlaceholder =
            (entity.chatType == HxChatType.Chat || entity.chatType == HxChatType.GroupChat) &&
                entity.type != HxMessageContentType.SYSTEM &&
                entity.extQuote?.isRecall == true
        return isGroupRecalledPlaceholder
    }

    private fun countStableKeyAnomalies(
        sourceList: List<HxMessageCacheEntity>,
        uiList: List<MessageChatItemUiEntity>
    ): Int {
        // Blank keys are counted on the UI stableDisplayKey only, duplicates on the resolved
        // source keys; the two are summed, so one message can add to both.
        val blankCount = countBlankStableKeys(uiList)
        val duplicatedCount = countDuplicatedStableKeys(sourceList)
        return blankCount + duplicatedCount
    }

    private fun countBlankStableKeys(uiList: List<MessageChatItemUiEntity>): Int {
        return uiList.count { it.stableDisplayKey.isBlank() }
    }

    private fun countDuplicatedStableKeys(sourceList: List<HxMessageCacheEntity>): Int {
        val keys = sourceList
            .mapNotNull { entity ->
                resolveStableKey(entity).takeIf { stableKey -> stableKey.isNotBlank() }
            }
        // Each repeat beyond the first counts; e.g. keys a, b, a, a give 4-2=2.
        return keys.size - keys.toSet().size
    }

    private fun resolveStableKey(entity: HxMessageCacheEntity): String {
        // First non-blank of msgMainId, stableDisplayKey, clientTraceId; hxMessageId is returned
        // as the last step even if blank.
        return entity.msgMainId.takeIf { it.isNotBlank() }
            ?: entity.stableDisplayKey.takeIf { it.isNotBlank() }
            ?: entity.clientTraceId.takeIf { it.isNotBlank() }
            ?: entity.hxMessageId
    }

    private fun resolveStableKey(entity: MessageChatItemUiEntity): String {
        // Has no clientTraceId step, so a source entry keyed by clientTraceId matches only a UI
        // item whose resolved key holds the same value.
        return entity.msgMainId.takeIf { it.isNotBlank() }
            ?: entity.stableDisplayKey.takeIf { it.isNotBlank() }
            ?: entity.hxMessageId
    }

    private fun countMissingRoute(
        conversationId: String,
        type: HxChatType,
        sourceList: List<HxMessageCacheEntity>
    ): Int {
        // Returns only 0 or 1, whatever the list size; an incomplete route with an empty list is
        // not flagged.
        if (conversationId.isNotBlank() && type != HxChatType.UNKNOWN) return 0
        return if (sourceList.isEmpty()) 0 else 1
    }

    private fun countCrossConversation(
        conversationId: String,
        type: HxChatType,
        sourceList: List<HxMessageCacheEntity>
    ): Int {
        // An incomplete route is left to countMissingRoute, so the two checks never both fire.
        if (conversationId.isBlank() || type == HxChatType.UNKNOWN) return 0
        return sourceList.count { isCrossConversation(it, conversationId, type) }
    }

    private fun isCrossConversation(
        entity: HxMessageCacheEntity,
        conversationId: String,
        type: HxChatType
    ): Boolean {
        // Entries with a blank conversation id or UNKNOWN chat type are never counted as
        // cross-conversation.
        return entity.conversationId.isNotBlank() &&
            entity.chatType != HxChatType.UNKNOWN &&
            (entity.conversationId != conversationId || entity.chatType != type)
    }

    private fun countTimestampInversions(sourceList: List<HxMessageCacheEntity>): Int {
        // Counts adjacent pairs where time goes backwards; e.g. 1, 3, 2, 4 gives 1. Equal
        // timestamps do not count.
        return sourceList.zipWithNext().count { (current, next) ->
            current.timestamp > next.timestamp
        }
    }

    private fun countImageWithoutResource(uiList: List<MessageChatItemUiEntity>): Int {
        return uiList.count { isImageWithoutResource(it) }
    }

    private fun isImageWithoutResource(entity: MessageChatItemUiEntity): Boolean {
        // Only IMAGE items are checked, and all three paths must be blank.
        if (entity.type != HxMessageContentType.IMAGE) return false
        return entity.extImage.localImagePath.isBlank() &&
            entity.extImage.ossImageUrl.isBlank() &&
            entity.extImage.imageUrl.isBlank()
    }

    @JvmStatic
    fun briefMessageText(entity: HxMessageCacheEntity): String = toBriefText(entity)

    @JvmStatic
    fun briefUiMessageText(entity: MessageChatItemUiEntity): String = toBriefText(entity)

    private fun toBriefText(entity: HxMessageCacheEntity): String {
        val msgMainIdHash = entity.msgMainId.toHashText()
        val hxMessageIdHash = entity.hxMessageId.toHashText()
        val conversationIdHash = entity.conversationId.toHashText()
        // The key hash uses the resolved key, so it can equal one of the other hashes.
        val stableKeyHash = resolveStableKey(entity).toHashText()
        return "msgMainHash=${msgMainIdHash}/" +
            "hxHash=${hxMessageIdHash}/" +
            "${entity.type}/${entity.chatType}/" +
            "conversationHash=${conversationIdHash}/" +
            "keyHash=${stableKeyHash}/" +
            "ts=${entity.timestamp}"
    }

    private fun toBriefText(entity: MessageChatItemUiEntity): String {
        val msgMainIdHash = entity.msgMainId.toHashText()
        val hxMessageIdHash = entity.hxMessageId.toHashText()
        // keyHash hashes stableDisplayKey directly with no fallback, so a blank key prints "空".
        return "msgMainHash=${msgMainIdHash}/" +
            "hxHash=${hxMessageIdHash}/" +
            "${entity.type}/${entity.chatType}/" +
            "keyHash=${entity.stableDisplayKey.toHashText()}"
    }

    private fun String?.toHashText(): String {
        val rawText = this.orEmpty()
        // Null or blank input yields "空" without computing a digest.
        if (rawText.isBlank()) return "空"

        val digest = MessageDigest.getInstance("SHA-256")
            .digest(rawText.toByteArray(Charsets.UTF_8))
        // The 32-byte digest becomes 64 hex characters; only the first 16 (8 bytes) are kept.
        val hashText = digest.joinToString(separator = "") { byte -> "%02x".format(byte) }
        return hashText.take(16)
    }
}
