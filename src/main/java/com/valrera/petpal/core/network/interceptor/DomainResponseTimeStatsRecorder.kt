/*
 * Collects response times for network calls made during the current local calendar day and logs a
 * cumulative summary at a set interval. record() counts every call, sets aside calls to hosts
 * outside the configured base URLs, and sorts own-domain calls into a GradeCategory bucket by
 * duration thresholds or by failure type, with per-interface and per-failure-reason counters. A
 * flush reads the counters without clearing them; only a day change resets them. On construction
 * and after a day change, that day's history snapshot is read on historyRestoreExecutor and passed
 * back through pendingHistoryRestoreResult, which the next locked call merges, and flushes wait
 * until that restore has settled. snapshotLock guards all mutable state, and the logger is called
 * outside it.
 */
package com.valrera.petpal.core.network.interceptor

import android.os.Process
import com.valrera.petpal.core.domain.network.IBaseUrlProvider
import com.valrera.petpal.core.entity.network.DomainResponseTimeStatsHistorySnapshot
import com.valrera.petpal.core.entity.network.FailureReasonKey
import com.valrera.petpal.core.entity.network.FailureReasonSnapshot
import com.valrera.petpal.core.entity.network.FlushSnapshot
import com.valrera.petpal.core.entity.network.GradeCategory
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * 域名接口响应耗时统计记录器。
 *   - 按自然日累计快照，满足输出间隔后通过 logger 输出。
 *   - 统计维度：进入连接器域名 -> 本域名（精确维护）-> 接口（精确维护）。
 *   - 等级压缩展示（阈值可配），失败按失败分类计入“超时/取消/不合格”。
 *   - 启动及跨天后会读取本自然日的历史快照并合并到内存累计中。
 */
class DomainResponseTimeStatsRecorder(
    private val baseUrlProvider: IBaseUrlProvider,
    private val nowProvider: () -> Long = { System.currentTimeMillis() },
    private val logger: (String) -> Unit = {},
    private val historySnapshotProvider: () -> String? = { null },
    private val processIdProvider: () -> Int = { Process.myPid() },
    /** 快照输出间隔（毫秒）。 */
    private val flushWindowMs: Long,
    /** 优秀阈值（毫秒）。 */
    private val excellentThresholdMs: Long,
    /** 良好阈值（毫秒）。 */
    private val goodThresholdMs: Long,
    /** 及格阈值（毫秒）。 */
    private val passThresholdMs: Long,
    private val historyRestoreExecutor: Executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, HISTORY_RESTORE_THREAD_NAME).apply { isDaemon = true }
    }
) {
    // Guards every counter and restore-state field below; the executor callback also takes it
    // before publishing a restore result.
    private val snapshotLock = Any()

    // Result of one history read for dayStartTimeMs. A false shouldMarkRestored means the read
    // failed (provider threw or returned null) and should be retried; true with a null snapshot
    // means the day is settled with nothing to merge.
    data class PendingHistoryRestoreResult(
        val dayStartTimeMs: Long,
        val historySnapshot: DomainResponseTimeStatsHistorySnapshot?,
        val shouldMarkRestored: Boolean
    )

    // Counts every recorded call, own-domain or not, so it can exceed the sum of the grade
    // buckets.
    private var incomingTotalCount = 0L
    private var skippedNonOwnDomainCount = 0L
    // Per-host tally of skipped calls; only the top entries reach a snapshot.
    private val skippedNonOwnDomainHostCounter = HashMap<String, Long>()
    // Keyed by category, interface, exception simple name and sanitized message, so two failures
    // group together only when all four match.
    private val failureReasonCounter = HashMap<FailureReasonKey, FailureReasonCounter>()
    // Holds one counter for each of the six categories.
    private val gradeCounter = linkedMapOf(
        GradeCategory.EXCELLENT to GradeCounter(),
        GradeCategory.GOOD to GradeCounter(),
        GradeCategory.PASS to GradeCounter(),
        GradeCategory.UNQUALIFIED to GradeCounter(),
        GradeCategory.TIMEOUT to GradeCounter(),
        GradeCategory.CANCELED to GradeCounter()
    )
    // Local midnight of the day the counters belong to; resetIfNaturalDayChangedLocked compares
    // each call's day against it.
    private var naturalDayStartTimeMs: Long
    private var nextFlushTimeMs: Long
    // Day whose restore is in flight, or 0 when none is; while it equals today and today isn't
    // restored, flushes are held back.
    private var historyRestoreRequestDayStartTimeMs: Long
    // Day whose history has been merged; 0 means not yet restored.
    private var historyRestoredDayStartTimeMs = 0L
    // Earliest time a failed read may be requested again; 0 means no wait.
    private var historyRestoreRetryAfterTimeMs = 0L
    // Written by the restore thread and consumed by the next locked call, which clears it.
    @Volatile
    private var pendingHistoryRestoreResult: PendingHistoryRestoreResult? = null

    // Marking today as requested before the async read starts keeps record() from requesting it
    // again and holds flushes until the result is applied.
    init {
        val oneNowMs = nowProvider()
        naturalDayStartTimeMs = obtainNaturalDayStartTimeMs(oneNowMs)
        nextFlushTimeMs = oneNowMs + flushWindowMs
        historyRestoreRequestDayStartTimeMs = naturalDayStartTimeMs
        requestHistoryRestoreAsync(naturalDayStartTimeMs)
    }

    // The order inside the lock matters: the day reset comes first so a stale pending result is
    // judged against the new day, and the pending result is applied before a new request is
    // prepared so a finished restore isn't requested twice.
    fun record(
        host: String,
        requestInterface: String,
        costMs: Long,
        errorOrNull: IOException?
    ) {
        val logHistoryRestoreRequestDayStartTimeMs: Long?
        val logSnapshot = synchronized(snapshotLock) {
            val oneNowMs = nowProvider()
            resetIfNaturalDayChangedLocked(oneNowMs)
            applyPendingHistoryRestoreLocked(oneNowMs)
            logHistoryRestoreRequestDayStartTimeMs = prepareHistoryRestoreRequestLocked(oneNowMs)
            incomingTotalCount += 1L
            // Calls to other hosts still count toward incomingTotalCount but are never graded, and
            // they can still trigger a due flush.
            if (!isOwnDomainHost(host)) {
                skippedNonOwnDomainCount += 1L
                incrementCounter(skippedNonOwnDomainHostCounter, host)
                return@synchronized flushIfDueAfterHistoryReadyLocked(oneNowMs)
            }
            // A failed call is graded by failure type regardless of its cost, yet its cost still
            // goes into that bucket's averages.
            val oneCategory = resolveCategory(costMs, errorOrNull)
            gradeCounter.getValue(oneCategory).record(requestInterface, costMs)
            if (errorOrNull != null) {
                recordFailureReason(oneCategory, requestInterface, costMs, errorOrNull)
            }
            flushIfDueAfterHistoryReadyLocked(oneNowMs)
        }
        // The history read and the logging both run after the lock is released, so a slow provider
        // or logger doesn't block other callers.
        logHistoryRestoreRequestDayStartTimeMs?.let(::requestHistoryRestoreAsync)
        if (logSnapshot != null) {
            printSnapshot(logSnapshot)
        }
    }

    // Unlike record(), flushNow reads missing history synchronously while holding the lock and
    // always produces a snapshot. It also restarts the flush interval from now.
    internal fun flushNow() {
        val logSnapshot = synchronized(snapshotLock) {
            val oneNowMs = nowProvider()
            resetIfNaturalDayChangedLocked(oneNowMs)
            restoreHistoryIfNeededLocked(oneNowMs)
            nextFlushTimeMs = oneNowMs + flushWindowMs
            takeFlushSnapshotLocked()
        }
        printSnapshot(logSnapshot)
    }

    /**
     * 收集异常及其 cause 链，最多 MAX_ERROR_CAUSE_DEPTH 层，遇到自引用的 cause 即停止。
     */
    private fun errorCauseList(error: Throwable?): List<Throwable> {
        val logList = mutableListOf<Throwable>()
        var oneCurrent = error
        while (oneCurrent != null && logList.size < MAX_ERROR_CAUSE_DEPTH) {
            logList.add(oneCurrent)
            // Only a direct self-reference is caught here; longer cycles are cut off by the
            // MAX_ERROR_CAUSE_DEPTH limit.
            oneCurrent = oneCurrent.cause.takeIf { it !== oneCurrent }
        }
        return logList
    }

    /**
     * 当天历史快照仍在恢复中时不结算输出，恢复完成后才按输出间隔结算。
     */
    private fun flushIfDueAfterHistoryReadyLocked(oneNowMs: Long): FlushSnapshot? {
        if (isHistoryRestoreRunningLocked(oneNowMs)) {
            return null
        }
        return flushIfDueLocked(oneNowMs)
    }

    // Example: with a 60000 ms window and nextFlushTimeMs at 100000, a call at 130000 flushes and
    // moves the next flush to 190000, so the interval counts from the actual flush time rather
    // than the scheduled one.
    private fun flushIfDueLocked(oneNowMs: Long): FlushSnapshot? {
        if (oneNowMs < nextFlushTimeMs) {
            return null
        }
        nextFlushTimeMs = oneNowMs + flushWindowMs
        return takeFlushSnapshotLocked()
    }

    private fun incrementCounter(counterMap: HashMap<String, Long>, key: String) {
        val oneCurrent = counterMap[key] ?: 0L
        counterMap[key] = oneCurrent + 1L
    }

    private fun isCanceled(error: IOException): Boolean {
        // Any message in the cause chain counts; resolveCategory checks timeout first, so a
        // message mentioning both a timeout and a cancel is graded TIMEOUT.
        return errorCauseList(error).any { isCanceledMessage(it.message) }
    }

    private fun isCanceledMessage(message: String?): Boolean {
        if (message == null) {
            return false
        }
        val logMessage = message.lowercase(Locale.ROOT)
        return "canceled" in logMessage || "cancelled" in logMessage || "cancel" in logMessage
    }

    /**
     * 当天历史尚未恢复、且针对当天的恢复请求仍在进行时返回 true。
     */
    private fun isHistoryRestoreRunningLocked(oneNowMs: Long): Boolean {
        // Computed from oneNowMs rather than the stored day, so the check matches the day that the
        // caller has just reset to.
        val dayStartTimeMs = obtainNaturalDayStartTimeMs(oneNowMs)
        return historyRestoredDayStartTimeMs != dayStartTimeMs &&
                historyRestoreRequestDayStartTimeMs == dayStartTimeMs
    }

    private fun isOwnDomainHost(host: String): Boolean {
        val logHost = host.lowercase(Locale.ROOT)
        // The base URLs are read from the provider on every call, so a changed URL takes effect on
        // the next record.
        val logOwnHostSet = obtainOwnHosts()
        // The leading dot makes own host "b.c" match "b.c" and "a.b.c" but not "ab.c"; both sides
        // are lowercased first.
        return logOwnHostSet.any { oneOwnHost ->
            logHost == oneOwnHost || logHost.endsWith(".$oneOwnHost")
        }
    }

    private fun isTimeout(error: IOException): Boolean {
        // Detects a timeout either by SocketTimeoutException anywhere in the chain or by timeout
        // wording in any message.
        return errorCauseList(error).any { oneCause ->
            oneCause is SocketTimeoutException || isTimeoutMessage(oneCause.message)
        }
    }

    private fun isTimeoutMessage(message: String?): Boolean {
        if (message == null) {
            return false
        }
        val logMessage = message.lowercase(Locale.ROOT)
        return "timeout" in logMessage || "timed out" in logMessage
    }

    private fun obtainFailureReasonSnapshots(): List<FailureReasonSnapshot> {
        if (failureReasonCounter.isEmpty()) {
            return emptyList()
        }
        // Ordered by request count, then average duration (both descending), then interface name,
        // so the most frequent failures stay within the preview limit when the log is printed.
        return failureReasonCounter.map { (reasonKey, reasonCounter) ->
            FailureReasonSnapshot(
                reasonKey.category,
                reasonKey.requestInterface,
                reasonCounter.requestCount,
                reasonCounter.avgDurationMs(),
                reasonKey.exceptionName,
                reasonKey.errorMessage
            )
        }.sortedWith(
            compareByDescending<FailureReasonSnapshot> { it.requestCount }
                .thenByDescending { it.avgDurationMs }
                .thenBy { it.requestInterface }
        )
    }

    /**
     * 返回需要异步恢复历史的自然日开始时间；已恢复、恢复中或未到重试时间时返回 null。
     */
    private fun prepareHistoryRestoreRequestLocked(oneNowMs: Long): Long? {
        val naturalDayStartTimeMs = obtainNaturalDayStartTimeMs(oneNowMs)
        if (historyRestoredDayStartTimeMs == naturalDayStartTimeMs) {
            return null
        }
        if (historyRestoreRequestDayStartTimeMs == naturalDayStartTimeMs) {
            return null
        }
        // After a failed read, applyHistoryRestoreResultLocked has already cleared the request
        // day, so this retry time is the only thing holding back the next attempt.
        if (oneNowMs < historyRestoreRetryAfterTimeMs) {
            return null
        }
        historyRestoreRequestDayStartTimeMs = naturalDayStartTimeMs
        return naturalDayStartTimeMs
    }

    private fun resetIfNaturalDayChangedLocked(oneNowMs: Long) {
        val dayStartTimeMs = obtainNaturalDayStartTimeMs(oneNowMs)
        // Example: calls at 23:59 and 00:01 local time give different day starts, so the second
        // call wipes all counters and restore state before it is counted.
        if (dayStartTimeMs == naturalDayStartTimeMs) {
            return
        }
        naturalDayStartTimeMs = dayStartTimeMs
        historyRestoredDayStartTimeMs = 0L
        // Resetting the request day to 0 lets the next prepareHistoryRestoreRequestLocked issue a
        // read for the new day.
        historyRestoreRequestDayStartTimeMs = 0L
        historyRestoreRetryAfterTimeMs = 0L
        // Drops any result still waiting for the old day; a read that finishes later for the old
        // day is discarded in requestHistoryRestoreAsync.
        pendingHistoryRestoreResult = null
        incomingTotalCount = 0L
        skippedNonOwnDomainCount = 0L
        skippedNonOwnDomainHostCounter.clear()
        failureReasonCounter.clear()
        gradeCounter.values.forEach { it.clear() }
    }

    // Example with thresholds 200, 500 and 1000: 350 ms without an error is GOOD, 1200 ms is
    // UNQUALIFIED, and any call whose chain holds a SocketTimeoutException is TIMEOUT even at 50
    // ms.
    private fun resolveCategory(
        costMs: Long,
        errorOrNull: IOException?
    ): GradeCategory {
        if (errorOrNull != null) {
            if (isTimeout(errorOrNull)) {
                return GradeCategory.TIMEOUT
            }
            if (isCanceled(errorOrNull)) {
                return GradeCategory.CANCELED
            }
            return GradeCategory.UNQUALIFIED
        }
        if (costMs <= excellentThresholdMs) {
            return GradeCategory.EXCELLENT
        }
        if (costMs <= goodThresholdMs) {
            return GradeCategory.GOOD
        }
        if (costMs <= passThresholdMs) {
            return GradeCategory.PASS
        }
        return GradeCategory.UNQUALIFIED
    }

    /**
     * 读取失败时保持当前内存累计不变，并在重试间隔之后再重试。
     * 读取成功时只合并来自其他进程的历史快照，然后标记当天已恢复。
     */
    private fun applyHistoryRestoreResultLocked(
        pendingHistoryRestoreResult: PendingHistoryRestoreResult,
        oneNowMs: Long
    ) {
        // Clearing the request day ends the "restore running" state, so flushes resume even when
        // the read failed.
        historyRestoreRequestDayStartTimeMs = 0L
        if (!pendingHistoryRestoreResult.shouldMarkRestored) {
            historyRestoreRetryAfterTimeMs = oneNowMs + HISTORY_RESTORE_RETRY_INTERVAL_MS
            return
        }
        val historySnapshot = pendingHistoryRestoreResult.historySnapshot
        if (historySnapshot != null) {
            val sourceProcessId = historySnapshot.processId
            val currentProcessId = processIdProvider()
            // A snapshot with no process id is merged too; only one that carries this process's
            // own id is skipped.
            if (sourceProcessId == null || sourceProcessId != currentProcessId) {
                applyHistorySnapshotLocked(historySnapshot.snapshot)
            }
        }
        historyRestoredDayStartTimeMs = pendingHistoryRestoreResult.dayStartTimeMs
        historyRestoreRetryAfterTimeMs = 0L
    }

    /**
     * 把历史快照累加到当前内存计数中。
     */
    private fun applyHistorySnapshotLocked(historySnapshot: FlushSnapshot) {
        // Each count is added rather than assigned, so calls recorded before the restore landed
        // are kept.
        incomingTotalCount += historySnapshot.incomingTotal
        skippedNonOwnDomainCount += historySnapshot.skippedNonOwnDomain
        // Only the host pairs listed in the snapshot are added back.
        historySnapshot.skippedNonOwnTopHosts.forEach { hostCount ->
            val oneCurrent = skippedNonOwnDomainHostCounter[hostCount.first] ?: 0L
            skippedNonOwnDomainHostCounter[hostCount.first] = oneCurrent + hostCount.second
        }
        historySnapshot.bucketSnapshots.forEach { oneSnapshot ->
            gradeCounter.getValue(oneSnapshot.category).restore(oneSnapshot)
        }
        historySnapshot.failureReasons.forEach { oneFailureSnapshot ->
            val key = FailureReasonKey(
                category = oneFailureSnapshot.category,
                requestInterface = oneFailureSnapshot.requestInterface,
                exceptionName = oneFailureSnapshot.exceptionName,
                errorMessage = oneFailureSnapshot.errorMessage
            )
            // restore receives a count and an average, so an entry that already exists is combined
            // from two averaged sources.
            failureReasonCounter.getOrPut(key) { FailureReasonCounter() }
                .restore(oneFailureSnapshot.requestCount, oneFailureSnapshot.avgDurationMs)
        }
    }

    private fun applyPendingHistoryRestoreLocked(oneNowMs: Long) {
        // Consumed under the lock and cleared before the checks, so each result is applied at most
        // once.
        val pendingHistoryRestoreResult = pendingHistoryRestoreResult ?: return
        val dayStartTimeMs = obtainNaturalDayStartTimeMs(oneNowMs)
        this.pendingHistoryRestoreResult = null
        // A result for another day, or for a day already restored (for example by flushNow's
        // synchronous read), is dropped.
        if (pendingHistoryRestoreResult.dayStartTimeMs != dayStartTimeMs ||
            historyRestoredDayStartTimeMs == dayStartTimeMs) {
            return
        }
        historyRestoreRequestDayStartTimeMs = 0L
        applyHistoryRestoreResultLocked(pendingHistoryRestoreResult, oneNowMs)
    }

    // The sections are joined with " | " and list items with ", ", which is why
    // sanitizeErrorMessage rewrites those characters inside messages.
    private fun buildSummaryLog(snapshot: FlushSnapshot): String {
        val summaryLog = StringBuilder()
        appendSummaryHeader(summaryLog, snapshot)
        appendBucketTotals(summaryLog, snapshot)
        appendBucketInterfaces(summaryLog, snapshot)
        appendFailureReasons(summaryLog, snapshot)
        appendTopPairs(summaryLog, "非本域Host", snapshot.skippedNonOwnTopHosts)
        return summaryLog.toString()
    }

    // The interval is shown in whole seconds, so a window under 1000 ms is printed as 0s.
    private fun appendSummaryHeader(logBuilder: StringBuilder, snapshot: FlushSnapshot) {
        logBuilder.append(
            " [域名接口] 自然日累计 输出间隔${flushWindowMs / 1000L}s"
        )
        logBuilder.append(
            " 档位阈值:优秀<=${excellentThresholdMs}ms 良好<=${goodThresholdMs}ms 及格<=${passThresholdMs}ms"
        )
        val logIncomingTotal = snapshot.incomingTotal
        val logOwnDomainTotal = snapshot.ownDomainTotal
        logBuilder.append(" | 进入:${logIncomingTotal} 本域:${logOwnDomainTotal}")
        logBuilder.append(" 跳过(非本域):${snapshot.skippedNonOwnDomain}")
        logBuilder.append(" | 自有Host:")
        logBuilder.append(snapshot.ownHosts.joinToString(", "))
    }

    private fun appendBucketTotals(logBuilder: StringBuilder, snapshot: FlushSnapshot) {
        val logBucketSnapshotList = snapshot.bucketSnapshots
        logBucketSnapshotList.forEach { bucketSnapshot ->
            logBuilder.append(" | ${bucketSnapshot.category.displayName}:")
            logBuilder.append(" 请求${bucketSnapshot.requestCount}")
            logBuilder.append(" 平均${bucketSnapshot.avgRequestDurationMs}ms")
            logBuilder.append(" 接口数${bucketSnapshot.interfaceCount}")
            logBuilder.append(" 接口平均${bucketSnapshot.avgInterfaceDurationMs}ms")
        }
    }

    // Buckets with no interfaces are omitted; each line lists at most MAX_DIAGNOSTIC_LIST_SIZE
    // interfaces, with a trailing count of the rest.
    private fun appendBucketInterfaces(logBuilder: StringBuilder, snapshot: FlushSnapshot) {
        val logBucketSnapshotList = snapshot.bucketSnapshots
        logBucketSnapshotList.forEach { bucketSnapshot ->
            if (bucketSnapshot.interfaceSnapshots.isEmpty()) {
                return@forEach
            }
            logBuilder.append(" | ${bucketSnapshot.category.displayName}接口:")
            val previewList = bucketSnapshot.interfaceSnapshots.take(MAX_DIAGNOSTIC_LIST_SIZE)
            previewList.forEachIndexed { index, interfaceSnapshot ->
                appendListDivider(logBuilder, index)
                logBuilder.append("${interfaceSnapshot.requestInterface}×${interfaceSnapshot.requestCount}/${interfaceSnapshot.avgDurationMs}ms")
            }
            appendMoreCount(logBuilder, previewList.size, bucketSnapshot.interfaceSnapshots.size, "接口")
        }
    }

    // The list is already sorted by obtainFailureReasonSnapshots, so the preview keeps the most
    // frequent failure groups.
    private fun appendFailureReasons(logBuilder: StringBuilder, snapshot: FlushSnapshot) {
        val logFailureReasonList = snapshot.failureReasons
        if (logFailureReasonList.isEmpty()) {
            return
        }
        logBuilder.append(" | 异常原因接口:")
        val previewList = logFailureReasonList.take(MAX_DIAGNOSTIC_LIST_SIZE)
        previewList.forEachIndexed { index, failureSnapshot ->
            appendListDivider(logBuilder, index)
            logBuilder.append("${failureSnapshot.requestInterface}×${failureSnapshot.requestCount}/${failureSnapshot.avgDurationMs}ms")
            logBuilder.append(
                "/${failureSnapshot.category.displayName}/${failureSnapshot.exceptionName}/${failureSnapshot.errorMessage}"
            )
        }
        appendMoreCount(logBuilder, previewList.size, logFailureReasonList.size, "异常")
    }

    // Used for the non-own host list, which obtainTopCounts has already capped, so no "more"
    // suffix is added.
    private fun appendTopPairs(
        logBuilder: StringBuilder,
        label: String,
        pairList: List<Pair<String, Long>>
    ) {
        if (pairList.isEmpty()) {
            return
        }
        logBuilder.append(" | $label: ")
        pairList.forEachIndexed { index, pair ->
            appendListDivider(logBuilder, index)
            logBuilder.append("${pair.first}×${pair.second}")
        }
    }

    // Puts a separator before every item except the first.
    private fun appendListDivider(logBuilder: StringBuilder, index: Int) {
        if (index <= 0) {
            return
        }
        logBuilder.append(", ")
    }

    // Example: 45 interfaces with a 30-item preview append ", 更多接口15个"; when nothing is left over,
    // nothing is appended.
    private fun appendMoreCount(
        logBuilder: StringBuilder,
        previewSize: Int,
        totalSize: Int,
        label: String
    ) {
        val logRemainingCount = totalSize - previewSize
        if (logRemainingCount <= 0) {
            return
        }
        appendListDivider(logBuilder, previewSize)
        logBuilder.append("更多${label}${logRemainingCount}个")
    }

    /**
     * 在 historyRestoreExecutor 上读取历史快照，结果留待下一次加锁操作时应用；
     * 读取完成时自然日已变化则丢弃结果。
     */
    private fun requestHistoryRestoreAsync(naturalDayStartTimeMs: Long) {
        historyRestoreExecutor.execute {
            val pendingHistoryRestoreResult = readHistoryRestoreResult(naturalDayStartTimeMs)
            synchronized(snapshotLock) {
                // The day may have changed while the read ran; in that case the result is not
                // published.
                if (naturalDayStartTimeMs != this.naturalDayStartTimeMs) {
                    return@execute
                }
                this.pendingHistoryRestoreResult = pendingHistoryRestoreResult
            }
        }
    }

    private fun readHistoryRestoreResult(naturalDayStartTimeMs: Long): PendingHistoryRestoreResult {
        // A throwing provider is treated like a null result: not marked restored, retried after
        // the interval.
        val historySnapshotRawJson = runCatching {
            historySnapshotProvider()
        }.getOrElse {
            return PendingHistoryRestoreResult(naturalDayStartTimeMs, null, false)
        }
        if (historySnapshotRawJson == null) {
            return PendingHistoryRestoreResult(naturalDayStartTimeMs, null, false)
        }
        // A blank string means there is no history for the day, and the day is marked restored
        // with nothing to merge.
        if (historySnapshotRawJson.isBlank()) {
            return PendingHistoryRestoreResult(naturalDayStartTimeMs, null, true)
        }
        // Parse failures become a null snapshot that is still marked restored, so malformed
        // history is not read again that day.
        val historySnapshot = runCatching {
            DomainResponseTimeStatsHistoryParser.INSTANCE.parse(historySnapshotRawJson)
        }.getOrNull()
        return PendingHistoryRestoreResult(naturalDayStartTimeMs, historySnapshot, true)
    }

    private fun recordFailureReason(
        category: GradeCategory,
        requestInterface: String,
        costMs: Long,
        error: IOException
    ) {
        // Only the simple class name is kept, so exception classes with the same simple name from
        // different packages share a key.
        val key = FailureReasonKey(
            category = category,
            requestInterface = requestInterface,
            exceptionName = error.javaClass.simpleName,
            errorMessage = sanitizeErrorMessage(error)
        )
        failureReasonCounter.getOrPut(key) { FailureReasonCounter() }.record(costMs)
    }

    // Any pending async result is applied first; only when today is still unrestored is the
    // provider read here, on the caller's thread.
    private fun restoreHistoryIfNeededLocked(oneNowMs: Long) {
        applyPendingHistoryRestoreLocked(oneNowMs)
        val naturalDayStartTimeMs = obtainNaturalDayStartTimeMs(oneNowMs)
        if (historyRestoredDayStartTimeMs == naturalDayStartTimeMs) {
            return
        }
        applyHistoryRestoreResultLocked(readHistoryRestoreResult(naturalDayStartTimeMs), oneNowMs)
    }

    /**
     * 取 cause 链中第一个非空白的 message，替换换行和分隔符并截断，用于聚合分组和日志输出。
     */
    private fun sanitizeErrorMessage(error: IOException): String {
        // The first non-blank message from the outermost exception inward is used, so a wrapper's
        // message takes precedence over its cause's.
        val logCause = errorCauseList(error).mapNotNull { it.message }.firstOrNull { it.isNotBlank() }
        // Pipes and ASCII commas are replaced because the summary uses them as separators, and the
        // result is trimmed before being cut to MAX_ERROR_MESSAGE_LENGTH characters.
        return (logCause ?: "无异常信息")
            .replace("\n", " ")
            .replace("\r", " ")
            .replace("|", "/")
            .replace(",", "，")
            .trim()
            .take(MAX_ERROR_MESSAGE_LENGTH)
    }

    // A snapshot is skipped only when all three totals are zero, which happens after a day reset
    // with no calls and no restored history.
    private fun shouldSkipLog(snapshot: FlushSnapshot): Boolean {
        return snapshot.incomingTotal <= 0L &&
                snapshot.ownDomainTotal <= 0L &&
                snapshot.skippedNonOwnDomain <= 0L
    }

    private fun printSnapshot(snapshot: FlushSnapshot) {
        if (shouldSkipLog(snapshot)) {
            return
        }
        // Errors from building the summary or from the logger are swallowed, so record() and
        // flushNow() don't throw because of logging.
        runCatching {
            logger(buildSummaryLog(snapshot))
        }
    }

    // The counters are read but not reset, so each snapshot covers the whole day so far, including
    // restored history.
    private fun takeFlushSnapshotLocked(): FlushSnapshot {
        val logBucketList = GradeCategory.values().map { category ->
            gradeCounter.getValue(category).snapshot(category)
        }
        // The own-domain total is the sum of all bucket request counts, failures included.
        val logOwnDomainTotal = logBucketList.sumOf { it.requestCount }
        val logSkippedTopHostList = obtainTopCounts(skippedNonOwnDomainHostCounter)
        val logFailureReasonList = obtainFailureReasonSnapshots()
        return FlushSnapshot(
            incomingTotal = incomingTotalCount,
            ownDomainTotal = logOwnDomainTotal,
            skippedNonOwnDomain = skippedNonOwnDomainCount,
            ownHosts = obtainOwnHosts(),
            bucketSnapshots = logBucketList,
            skippedNonOwnTopHosts = logSkippedTopHostList,
            failureReasons = logFailureReasonList
        )
    }

    private fun obtainOwnHosts(): Set<String> {
        val logBaseUrlList = listOf(
            baseUrlProvider.apiBaseUrl,
            baseUrlProvider.trackBaseUrl,
            baseUrlProvider.webBaseUrl,
            baseUrlProvider.mallBaseUrl,
            baseUrlProvider.imageGroupBaseUrl,
            baseUrlProvider.ossImageBaseUrl
        )
        // Base URLs that don't parse are dropped, and the set removes duplicates among hosts
        // shared by several URLs.
        return logBaseUrlList.mapNotNull { url ->
            url.toHttpUrlOrNull()?.host?.lowercase(Locale.ROOT)
        }.toSet()
    }

    private fun obtainTopCounts(counterMap: HashMap<String, Long>): List<Pair<String, Long>> {
        if (counterMap.isEmpty()) {
            return emptyList()
        }
        // The sort is stable, so hosts with equal counts keep the HashMap's iteration order.
        return counterMap.entries
            .filter { (_, requestCount) -> requestCount > 0L }
            .sortedByDescending { it.value }
            .take(MAX_DIAGNOSTIC_LIST_SIZE)
            .map { entry -> entry.key to entry.value }
    }

    companion object {
        private const val MAX_ERROR_MESSAGE_LENGTH = 300
        private const val MAX_DIAGNOSTIC_LIST_SIZE = 30
        private const val HISTORY_RESTORE_RETRY_INTERVAL_MS = 30_000L
        private const val MAX_ERROR_CAUSE_DEPTH = 6
        private const val HISTORY_RESTORE_THREAD_NAME = "domain_response_stats_history_restore"

        /** The history-restore executor's thread (NamedDaemonThreadFactory kind 7): a daemon named HISTORY_RESTORE_THREAD_NAME. */
        @JvmStatic
        fun newRecorderThread(runnable: Runnable): Thread =
            Thread(runnable, HISTORY_RESTORE_THREAD_NAME).apply { isDaemon = true }

        /**
         * 当前版本按自然日记录统计，这里返回 epoch 毫秒对应的“自然日开始时间毫秒”。
         */
        private fun obtainNaturalDayStartTimeMs(epochTimeMs: Long): Long {
            // Uses the default time zone. Example: 14:30:12.345 local time becomes 00:00:00.000 of
            // the same local day.
            return Calendar.getInstance().apply {
                timeInMillis = epochTimeMs
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }
    }

}
