/*
 * Records timestamped stage snapshots of RecyclerView work per operation id and, when an operation
 * finishes, decides whether it was slow enough to report. Callers take an id from
 * generateOperationId, pass it to the collect methods as create, bind, diff and submit stages
 * happen, then call onRenderComplete. That call adds a final snapshot, drains the operation's
 * queue, checks the thresholds and, if one is exceeded, builds a single diagnostic message. The
 * message goes to Logcat and to RecyclerViewLogSnapshotManager's pending log queue, and the report
 * time goes to its report callback or pending report queue. Snapshots live in one shared
 * concurrent map capped at 10 operations of 80 snapshots each, and discardOperation drops an id
 * without reporting it.
 */
package com.valrera.petpal.os.performance;

import android.content.Context;
import android.util.Log;

import com.valrera.petpal.core.entity.performance.RecyclerViewFlowSnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.CollectionsKt;
import unnamed.AppLogger;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import unnamed.DebugUtils;
import kotlin.Result.Failure;
import unnamed.ResultUtils;
import kotlin.Unit;
import unnamed.RecyclerViewLogSnapshotManager;
import unnamed.ConcatFormatter;
import unnamed.MessageBuilder;
import unnamed.Pair2;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewFlowSnapshotCollector {
    /**
     * Marks a frame rate that was not measured. shouldReport, findReportTitle and formatFps test
     * the literal -1 rather than this field, so they must be changed together with it.
     */
    public static final int UNKNOWN_FPS = -1;
    /**
     * When a queue grows past this size, enqueue drops its oldest snapshots, so a long operation
     * keeps only its latest 80 stages.
     */
    private static final int MAX_SNAPSHOT_COUNT_PER_OPERATION = 80;
    private static final int MAX_OPERATION_COUNT = 10;
    /**
     * A create-end snapshot whose duration is 16 ms or more is enough on its own to make an
     * operation reportable.
     */
    private static final long CREATE_THRESHOLD_MS = 16L;
    private static final long BIND_THRESHOLD_MS = 16L;
    /**
     * Shared by all callers and only incremented, so each generated id gets a distinct sequence
     * number within the process.
     */
    private static final AtomicLong operationSequence = new AtomicLong(0L);
    public static final RecyclerViewFlowSnapshotCollector INSTANCE = new RecyclerViewFlowSnapshotCollector();

    /**
     * Both thresholds are 0 until configure succeeds. With a total threshold of 0, any
     * non-negative total duration makes shouldReport return true, and with an fps threshold of 0
     * no measured non-negative fps counts as low.
     */
    private static volatile int fpsThreshold;
    private static volatile long totalDurationThresholdMs;
    /**
     * Maps each operation id to its snapshot queue. It is written by every collect call and
     * emptied per id by drainOperation and discardOperation.
     */
    private static final ConcurrentHashMap<String, ConcurrentLinkedQueue<RecyclerViewFlowSnapshot>> operationSnapshots = new ConcurrentHashMap<>();

    private RecyclerViewFlowSnapshotCollector() {}

    /**
     * Both values are validated before either is assigned, so a rejected call leaves both previous
     * thresholds in place. For example, configure(300, 0) logs an error and also keeps the old
     * total threshold.
     */
    public final void configure(long totalDurationThresholdMs, int fpsThreshold) {
        if (totalDurationThresholdMs <= 0L) {
            AppLogger.error("RecyclerView总耗时阈值必须大于0");
            return;
        }
        if (fpsThreshold <= 0) {
            AppLogger.error("RecyclerView帧率阈值必须大于0");
            return;
        }
        RecyclerViewFlowSnapshotCollector.totalDurationThresholdMs = totalDurationThresholdMs;
        RecyclerViewFlowSnapshotCollector.fpsThreshold = fpsThreshold;
    }

    /**
     * Produces ids of the form rv_<millis>_<seq>_<thread name>. The atomic sequence keeps ids made
     * in the same millisecond distinct.
     */
    public final String generateOperationId() {
        long timestamp = System.currentTimeMillis();
        long sequence = operationSequence.incrementAndGet();
        String thread = Thread.currentThread().getName();
        return new StringBuilder("rv_").append(timestamp).append("_").append(sequence).append("_").append(thread).toString();
    }

    /**
     * Any later collect call with the same id starts a fresh queue.
     */
    public final void discardOperation(String operationId) {
        operationSnapshots.remove(operationId);
    }

    /**
     * The comparison is inclusive: 16 ms counts as slow and 15 ms does not.
     */
    public final boolean isBindSlow(long durationMs) {
        return durationMs >= BIND_THRESHOLD_MS;
    }

    public final void collectCreateStart(String operationId, String viewHolderType, int position) {
        // Slots that do not apply to this stage get empty strings or zeros, and the last argument
        // stores the operation id in the snapshot itself.
        enqueue(operationId, new RecyclerViewFlowSnapshot(
                "Create开始",
                System.currentTimeMillis(),
                viewHolderType,
                position,
                "",
                0L,
                "",
                0,
                0,
                0,
                "",
                operationId
        ));
    }

    public final void collectCreateEnd(String operationId, String viewHolderType, long durationMs) {
        // Position is left at 0 because only the type and duration are known when creation ends.
        enqueue(operationId, new RecyclerViewFlowSnapshot(
                "Create结束",
                System.currentTimeMillis(),
                viewHolderType,
                0,
                "",
                durationMs,
                "",
                0,
                0,
                0,
                "",
                operationId
        ));
    }

    public final void collectBindStart(String operationId, int position, String viewHolderType, String viewType) {
        enqueue(operationId, new RecyclerViewFlowSnapshot(
                "Bind开始",
                System.currentTimeMillis(),
                viewHolderType,
                position,
                viewType,
                0L,
                "",
                0,
                0,
                0,
                "",
                operationId
        ));
    }

    public final void collectBindSlow(String operationId, int position, String viewHolderType, String viewType, long durationMs, String stackBrief) {
        // Fast binds leave no snapshot at all, so the report's slow-bind checks only ever see
        // bindings of 16 ms or more.
        if (!isBindSlow(durationMs)) {
            return;
        }
        enqueue(operationId, new RecyclerViewFlowSnapshot(
                "Bind耗时异常",
                System.currentTimeMillis(),
                viewHolderType,
                position,
                viewType,
                durationMs,
                stackBrief,
                0,
                0,
                0,
                "",
                operationId
        ));
    }

    public final void collectDiffStart(String operationId, int oldSize, int newSize) {
        // newSize goes into the slot that collectSubmitList fills with listSize, and oldSize goes
        // into the one it fills with oldSize.
        enqueue(operationId, new RecyclerViewFlowSnapshot(
                "Diff开始",
                System.currentTimeMillis(),
                "",
                0,
                "",
                0L,
                "",
                newSize,
                oldSize,
                0,
                "",
                operationId
        ));
    }

    public final void collectDiffEnd(String operationId, long durationMs, int changeCount) {
        // changeCount fills the slot that findRootCause later reads through getChangeCount.
        enqueue(operationId, new RecyclerViewFlowSnapshot(
                "Diff结束",
                System.currentTimeMillis(),
                "",
                0,
                "",
                durationMs,
                "",
                0,
                0,
                changeCount,
                "",
                operationId
        ));
    }

    public final void collectSubmitList(String operationId, String source, int listSize, int oldSize) {
        // source fills the slot that findTriggerCause reads through getSource to name what started
        // the update.
        enqueue(operationId, new RecyclerViewFlowSnapshot(
                "数据提交",
                System.currentTimeMillis(),
                "",
                0,
                "",
                0L,
                "",
                listSize,
                oldSize,
                0,
                source,
                operationId
        ));
    }

    private final void collectRenderComplete(String operationId, long frameIntervalMs) {
        // The interval is stored in the duration slot. onRenderComplete passes the operation's
        // total duration here, which makes it the last snapshot's duration that findBlockLocation
        // falls back to.
        enqueue(operationId, new RecyclerViewFlowSnapshot(
                "渲染完成",
                System.currentTimeMillis(),
                "",
                0,
                "",
                frameIntervalMs,
                "",
                0,
                0,
                0,
                "",
                operationId
        ));
    }

    public final void onRenderComplete(Context context, String operationId, long totalDurationMs, int fps, int jankCount) {
        // This is recorded before draining so that the render-complete stage is part of the
        // drained list and appears last in the timeline.
        collectRenderComplete(operationId, totalDurationMs);
        // Draining removes the operation from the map whether or not it is reported, so the
        // snapshots of an operation that is not reported are discarded here.
        List operationSnapshots = drainOperation(operationId);
        if (!shouldReport(totalDurationMs, fps, operationSnapshots)) {
            return;
        }
        String reportMessage = buildRecyclerViewFlowLogMessage(
                operationSnapshots,
                totalDurationMs,
                fps,
                jankCount
        );
        RecyclerViewLogSnapshotManager logManager = RecyclerViewLogSnapshotManager.INSTANCE;
        Log.e("RecyclerViewPerformance", "rvPerf》 ".concat(reportMessage));

        // Queue the report for the standalone performance log
        Context applicationContext = context.getApplicationContext();
        RecyclerViewLogSnapshotManager.appContext = applicationContext.getApplicationContext();
        long writeTime = System.currentTimeMillis();
        SimpleDateFormat dateFormat = (SimpleDateFormat) RecyclerViewLogSnapshotManager.dateFormatHolder.get();
        String timeText = ConcatFormatter.formatTime(writeTime, dateFormat);
        String logEntry = timeText + " [pid:" + android.os.Process.myPid() + "] [thread:"
                + Thread.currentThread().getName() + "] " + "E/RecyclerViewPerformance:\n" + reportMessage;
        Object writeResult;
        try {
            // The entry is paired with its write time. When flushScheduled is false, the entry
            // only waits in the queue.
            RecyclerViewLogSnapshotManager.pendingLogs.offer(new Pair2(logEntry, writeTime));
            // The writer thread exists once start() scheduled it; then the queue is written at once.
            if (RecyclerViewLogSnapshotManager.flushScheduled) {
                logManager.flushPending();
            }
            // Unit marks success and Failure wraps any throwable. exceptionOrNull below is
            // therefore non-null only when queuing or flushing threw, and the error is logged
            // while the report step still runs.
            writeResult = Unit.INSTANCE;
        } catch (Throwable e) {
            writeResult = new Failure(e);
        }
        Throwable writeError = ResultUtils.exceptionOrNull(writeResult);
        if (writeError != null) {
            Log.e("RecyclerViewPerformanceLog",
                    "rvPerf》 #提交【RecyclerView性能独立日志写入】失败",
                    writeError);
        }

        long reportTime = System.currentTimeMillis();
        RecyclerViewLogSnapshotManager.appContext = context.getApplicationContext();
        Function2 reportCallback = RecyclerViewLogSnapshotManager.reportCallback;
        // Without a registered callback, the report time waits in pendingReports. Otherwise the
        // callback gets the application context and the time immediately.
        if (reportCallback == null) {
            RecyclerViewLogSnapshotManager.pendingReports.offer(reportTime);
        } else {
            reportCallback.invoke(context.getApplicationContext(), reportTime);
        }
    }

    private final void enqueue(String operationId, RecyclerViewFlowSnapshot snapshot) {
        // The get-then-putIfAbsent sequence handles a race: if two threads create a queue for a
        // new id at the same time, the loser's putIfAbsent returns the winner's queue and the
        // loser uses that. Both snapshots therefore land in the queue held by the map.
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) operationSnapshots.get(operationId);
        if (queue == null) {
            ConcurrentLinkedQueue newQueue = new ConcurrentLinkedQueue<>();
            queue = operationSnapshots.putIfAbsent(operationId, newQueue);
            if (queue == null) {
                queue = newQueue;
            }
        }
        queue.offer(snapshot);
        // The trim happens after the offer, so a queue holds at most 80 snapshots with the oldest
        // dropped first. trimOperationSnapshots then caps the number of ids.
        trimQueue(queue);
        trimOperationSnapshots();
    }

    private final void trimQueue(ConcurrentLinkedQueue<RecyclerViewFlowSnapshot> queue) {
        while (queue.size() > MAX_SNAPSHOT_COUNT_PER_OPERATION) {
            queue.poll();
        }
    }

    private final void trimOperationSnapshots() {
        while (operationSnapshots.size() > MAX_OPERATION_COUNT) {
            // The evicted id is the first in ConcurrentHashMap's key iteration order, which is not
            // insertion order, so the removed operation need not be the oldest. A null here means
            // another thread emptied the map in the meantime.
            String it = (String) CollectionsKt.firstOrNull(operationSnapshots.keySet());
            if (it == null) {
                return;
            }
            operationSnapshots.remove(it);
        }
    }

    private final List<RecyclerViewFlowSnapshot> drainOperation(String operationId) {
        // The remove comes first so that snapshots enqueued afterwards go to a new queue rather
        // than into the list being built. An unknown, discarded or evicted id yields an empty
        // list.
        ConcurrentLinkedQueue queue = operationSnapshots.remove(operationId);
        if (queue == null) {
            return EmptyList.INSTANCE;
        }
        List result = new ArrayList();
        RecyclerViewFlowSnapshot next;
        while ((next = (RecyclerViewFlowSnapshot) queue.poll()) != null) {
            result.add(next);
        }
        return result;
    }

    private final boolean shouldReport(long totalDurationMs, int fps, List<RecyclerViewFlowSnapshot> snapshots) {
        // The checks run in this order and the first hit wins: total duration at or above the
        // threshold, any slow-bind snapshot, any create-end of 16 ms or more, then a measured fps
        // below its threshold. Example: with a 500 ms threshold, a 120 ms total and no slow
        // stages, fps 48 against a threshold of 55 returns true through the last check, while fps
        // -1 returns false.
        if (totalDurationMs >= totalDurationThresholdMs) {
            return true;
        }
        for (RecyclerViewFlowSnapshot snapshot : snapshots) {
            if (Intrinsics.areEqual(snapshot.getStage(), "Bind耗时异常")) {
                return true;
            }
        }
        for (RecyclerViewFlowSnapshot snapshot : snapshots) {
            if (Intrinsics.areEqual(snapshot.getStage(), "Create结束") && snapshot.getDurationMs() >= CREATE_THRESHOLD_MS) {
                return true;
            }
        }
        return fps != -1 && fps < fpsThreshold;
    }

    private final String buildRecyclerViewFlowLogMessage(List<RecyclerViewFlowSnapshot> snapshotList, long totalDurationMs, int fps, int jankCount) {
        List snapshots = snapshotList;
        // findReportTitle repeats shouldReport's checks in the same order, so the title names the
        // first condition that fired.
        String reportTitle = findReportTitle(totalDurationMs, fps, snapshots);
        String triggerCause = findTriggerCause(snapshots);
        String blockLocation = findBlockLocation(snapshots);
        String rootCause = findRootCause(snapshots);
        String timeline = buildTimeline(snapshots);
        // The thresholds are read again at this point, so the message shows the values in effect
        // when it is built.
        return "【RecyclerView性能诊断】" +
                " #发现【" + reportTitle + "】" +
                "，触发时间#" + formatFullTime(System.currentTimeMillis()) +
                "，总耗时#" + totalDurationMs +
                "ms，阈值#总耗时" + totalDurationThresholdMs +
                "ms/Bind" + BIND_THRESHOLD_MS +
                "ms/Create" + CREATE_THRESHOLD_MS +
                "ms，帧率#" + formatFps(fps, jankCount) +
                "，触发原因#" + triggerCause +
                "，阻塞定位#" + blockLocation +
                "，完整链路快照#\n" + timeline +
                "，阻塞根因#" + rootCause;
    }

    private final String findReportTitle(long totalDurationMs, int fps, List<RecyclerViewFlowSnapshot> snapshots) {
        if (totalDurationMs >= totalDurationThresholdMs) {
            return "列表渲染总耗时超限";
        }
        for (RecyclerViewFlowSnapshot snapshot : snapshots) {
            if (Intrinsics.areEqual(snapshot.getStage(), "Bind耗时异常")) {
                return "ViewHolder绑定耗时超限";
            }
        }
        for (RecyclerViewFlowSnapshot snapshot : snapshots) {
            if (Intrinsics.areEqual(snapshot.getStage(), "Create结束") && snapshot.getDurationMs() >= CREATE_THRESHOLD_MS) {
                return "ViewHolder创建耗时超限";
            }
        }
        if (fps != -1) {
            if (fps < fpsThreshold) {
                return "列表帧率低于阈值";
            }
        }
        return "列表渲染诊断触发";
    }

    private final String findTriggerCause(List<RecyclerViewFlowSnapshot> snapshots) {
        RecyclerViewFlowSnapshot submitSnapshot = null;
        for (RecyclerViewFlowSnapshot snapshot : snapshots) {
            // Only the first submit snapshot is used, even if the operation recorded several.
            if (Intrinsics.areEqual(snapshot.getStage(), "数据提交")) {
                submitSnapshot = snapshot;
                break;
            }
        }
        if (submitSnapshot != null) {
            return submitSnapshot.getSource() + "触发submitList，数据大小#" +
                    submitSnapshot.getListSize();
        }
        return "列表渲染";
    }

    private final String findBlockLocation(List<RecyclerViewFlowSnapshot> snapshots) {
        List<RecyclerViewFlowSnapshot> bindSnapshots = new ArrayList<>();
        for (RecyclerViewFlowSnapshot snapshot : snapshots) {
            if (Intrinsics.areEqual(snapshot.getStage(), "Bind耗时异常")) {
                bindSnapshots.add(snapshot);
            }
        }
        if (!bindSnapshots.isEmpty()) {
            // Every slow bind is summed and the slowest one is located. For example, slow binds of
            // 20, 35 and 35 ms give a total of 90 ms, with the slowest reported at the position of
            // the first 35 ms entry.
            long totalBindTime = 0L;
            for (RecyclerViewFlowSnapshot snapshot : bindSnapshots) {
                totalBindTime += snapshot.getDurationMs();
            }
            // The first snapshot with the largest duration wins
            RecyclerViewFlowSnapshot maxSnapshot = null;
            for (RecyclerViewFlowSnapshot snapshot : bindSnapshots) {
                if (maxSnapshot == null || maxSnapshot.getDurationMs() < snapshot.getDurationMs()) {
                    maxSnapshot = snapshot;
                }
            }
            return "onBindViewHolder累计耗时#" + totalBindTime +
                    "ms，最慢项#" +
                    (maxSnapshot != null ? maxSnapshot.getDurationMs() : null) +
                    "ms位置" +
                    (maxSnapshot != null ? maxSnapshot.getPosition() : null) +
                    "(" +
                    (maxSnapshot != null ? maxSnapshot.getViewHolderType() : null) +
                    ")";
        }
        RecyclerViewFlowSnapshot diffSnapshot = null;
        for (RecyclerViewFlowSnapshot snapshot : snapshots) {
            if (Intrinsics.areEqual(snapshot.getStage(), "Diff结束")) {
                diffSnapshot = snapshot;
                break;
            }
        }
        // The comparison is strictly greater than 100, so a diff of exactly 100 ms does not
        // qualify and falls through.
        if (diffSnapshot != null && diffSnapshot.getDurationMs() > 100L) {
            return "DiffUtil计算耗时#" +
                    diffSnapshot.getDurationMs() +
                    "ms";
        }
        // With no slow bind or slow diff, the last snapshot supplies the figure. That is normally
        // the render-complete snapshot carrying the total duration, and the figure is 0 when the
        // list is empty.
        RecyclerViewFlowSnapshot lastSnapshot = (RecyclerViewFlowSnapshot) CollectionsKt.lastOrNull(snapshots);
        return "列表渲染耗时#" +
                (lastSnapshot != null ? lastSnapshot.getDurationMs() : 0L) +
                "ms";
    }

    private final String findRootCause(List<RecyclerViewFlowSnapshot> snapshots) {
        List<RecyclerViewFlowSnapshot> bindSnapshots = new ArrayList<>();
        for (RecyclerViewFlowSnapshot snapshot : snapshots) {
            if (Intrinsics.areEqual(snapshot.getStage(), "Bind耗时异常")) {
                bindSnapshots.add(snapshot);
            }
        }
        if (!bindSnapshots.isEmpty()) {
            // The first snapshot with the largest duration wins
            RecyclerViewFlowSnapshot maxSnapshot = null;
            for (RecyclerViewFlowSnapshot snapshot : bindSnapshots) {
                if (maxSnapshot == null || maxSnapshot.getDurationMs() < snapshot.getDurationMs()) {
                    maxSnapshot = snapshot;
                }
            }
            // Blames the slowest slow-bind snapshot, using the same first-maximum choice as
            // findBlockLocation, and adds its stack brief.
            return DebugUtils.joinStrings(
                    maxSnapshot != null ? maxSnapshot.getViewHolderType() : null,
                    ".bindViewHolder慢绑定，诊断信息#",
                    maxSnapshot != null ? maxSnapshot.getStackBrief() : null);
        }
        RecyclerViewFlowSnapshot diffSnapshot = null;
        for (RecyclerViewFlowSnapshot snapshot : snapshots) {
            if (Intrinsics.areEqual(snapshot.getStage(), "Diff结束")) {
                diffSnapshot = snapshot;
                break;
            }
        }
        // This uses the same strict 100 ms limit as findBlockLocation, so the two sections agree
        // on whether the diff is to blame.
        if (diffSnapshot != null && diffSnapshot.getDurationMs() > 100L) {
            return "DiffUtil计算耗时，数据变更#" +
                    diffSnapshot.getChangeCount() +
                    "项";
        }
        return "待定位具体ViewHolder";
    }

    private final String buildTimeline(List<RecyclerViewFlowSnapshot> snapshots) {
        // An empty list happens when the operation was discarded or evicted before it was drained.
        // A placeholder replaces the timeline in that case.
        if (snapshots.isEmpty()) {
            return "无快照";
        }
        // 30 is the default-argument mask
        return CollectionUtils.joinToString(snapshots, "\n", null, null, snapshot -> snapshot.toLogLine(), 30);
    }

    private final String formatFps(int fps, int jankCount) {
        // -1 prints as unknown, and the jank count is shown only alongside a measured frame rate.
        if (fps == -1) {
            return "未知";
        }
        return fps + "fps(卡顿帧" + jankCount + "次，阈值" + fpsThreshold + "fps)";
    }

    private final String formatFullTime(long timestamp) {
        // A new formatter is built on each call, so no SimpleDateFormat state is shared between
        // threads here.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date(timestamp));
    }

}
