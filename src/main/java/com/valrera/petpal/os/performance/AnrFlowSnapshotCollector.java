/*
 * Keeps a rolling buffer of main-thread events: message enqueue, start, end and slow operation,
 * mainly fed by MainThreadMessageMonitor. The buffer is a lock-free queue capped at 50 entries,
 * and the oldest entries are dropped first. When AnrDetector reports a block, triggerAnrReport
 * drains the buffer and builds one text from the events, the stack and the lock description. It
 * writes that text to logcat and queues a timestamped line into AnrLogSnapshotManager, flushing it
 * if the writer is scheduled. It then either passes a snapshot time to the manager's callback or
 * queues that time. Because draining empties the buffer, each report covers only events since the
 * previous report.
 */
package com.valrera.petpal.os.performance;

import android.content.Context;
import android.util.Log;

import com.valrera.petpal.core.entity.performance.AnrFlowSnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Collectors;

import unnamed.AnrLogSnapshotManager;
import unnamed.AppLogger;
import unnamed.Pair2;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * ANR 数据采样器：负责在 ANR 触发前的一段时间内轻量地缓存关键诊断事件，并在 ANR 发生时导出快照。
 * <ul>
 *   <li>为 {@link AnrDetector} 提供热路径数据收集能力；</li>
 *   <li>内部仅依赖 {@link ConcurrentLinkedQueue}，最多保留 {@link #MAX_SNAPSHOT_COUNT} 条记录来限制内存占用；</li>
 *   <li>导出完成后会立即 {@link #snapshots} 清理，避免污染下一次诊断。</li>
 * </ul>
 * */
public final class AnrFlowSnapshotCollector {
    /**
     * Sole instance; the constructor is private.
     */
    public static final AnrFlowSnapshotCollector INSTANCE = new AnrFlowSnapshotCollector();
    private static final int MAX_SNAPSHOT_COUNT = 50;
    /**
     * Used only for printing in the diagnosis text; it stays 0 until configure accepts a value.
     */
    private static volatile long anrThresholdMs;

    /** 快速追加的无锁队列，便于在主线程热路径中记录事件 */
    private static final ConcurrentLinkedQueue<AnrFlowSnapshot> snapshots =
            new ConcurrentLinkedQueue<>();

    private AnrFlowSnapshotCollector() {}

    /** 收集：消息入队事件 */
    public final void collectMessageEnqueue(String targetHandler, String messageType) {
        long now = System.currentTimeMillis();
        // The stage string is the key that findTriggerCause and findBlockLocation filter on.
        // Fields that do not apply to this event are filled with empty strings, 0 or -1.
        enqueue(new AnrFlowSnapshot("消息入队", now, messageType, targetHandler, 0L, "", -1, "", "", ""));
    }

    /** 收集：消息开始处理事件 */
    public final void collectMessageStart(String targetHandler, String messageType) {
        long now = System.currentTimeMillis();
        enqueue(new AnrFlowSnapshot("消息开始", now, messageType, targetHandler, 0L, "", -1, "", "", ""));
    }

    /** 收集：消息结束及耗时记录 */
    public final void collectMessageEnd(long durationMs) {
        long now = System.currentTimeMillis();
        // End events carry only the duration. The cause and location searches ignore them, but
        // they appear in the timeline.
        enqueue(new AnrFlowSnapshot("消息结束", now, "", "", durationMs, "", -1, "", "", ""));
    }

    /** 收集：耗时操作 */
    public final void collectSlowOperation(String operationType, long durationMs, String stackTrace) {
        long now = System.currentTimeMillis();
        // This is the only event type that carries a stack and an operation type, which
        // findBlockLocation later prints.
        enqueue(new AnrFlowSnapshot("耗时操作", now, "", "", durationMs, stackTrace, -1, operationType, "", ""));
    }

    /**
     * 配置 ANR 阈值，用于诊断日志输出。
     *
     * @param thresholdMs ANR 阈值（毫秒），必须大于 0
     * */
    public final void configure(long thresholdMs) {
        // A non-positive value is rejected through AppLogger.fail, and the previous threshold is
        // kept.
        if (thresholdMs <= 0) {
            AppLogger.fail("ANR触发阈值必须大于0");
            return;
        }
        anrThresholdMs = thresholdMs;
    }

    /**
     * ANR 触发时的入口，汇总已缓存的采样数据并交由 {@link AnrLogSnapshotManager} 写入单条诊断日志。
     *
     * @param appContext     应用上下文，交给日志写入器使用
     * @param anrDurationMs  ANR 持续时长
     * @param stackTrace     主线程堆栈快照
     * @param lockStatus     锁竞争说明
     * */
    public final void triggerAnrReport(Context appContext, long anrDurationMs, String stackTrace, String lockStatus) {
        // Draining happens first, so the buffer is emptied even if the later write steps fail.
        final var anrLogMessage = buildAnrFlowLogMessage(drainSnapshots(), anrDurationMs, stackTrace, lockStatus);
        Log.e("AnrDiagnosis", "anr》 " + anrLogMessage);

        AnrLogSnapshotManager.appContext = appContext.getApplicationContext().getApplicationContext();
        long logTime = System.currentTimeMillis();
        // The prefix looks like "<time> [pid:1234] [thread:anr_detector] " when called from the
        // detector thread.
        SimpleDateFormat timeFormat = (SimpleDateFormat) AnrLogSnapshotManager.timeFormat.get();
        String linePrefix = timeFormat.format(new Date(logTime)) + " [pid:" + android.os.Process.myPid()
                + "] [thread:" + Thread.currentThread().getName() + "] ";
        String logLine = linePrefix + "E/AnrDiagnosis:\n" + anrLogMessage;
        try {
            AnrLogSnapshotManager.pendingLogs.offer(new Pair2(logLine, logTime));
            // The writer thread exists once start() scheduled it; then the queue is written at once
            // (flushPending writes pendingLogs; flush() would only hand pending snapshot times to the callback).
            if (AnrLogSnapshotManager.flushScheduled) {
                AnrLogSnapshotManager.flushPending();
            }
        } catch (Throwable e) {
            // Any Throwable from queueing or flushing is only logged to logcat, and the snapshot
            // step below still runs.
            Log.e("AnrDiagnosisLog", "anr》 #提交【ANR诊断独立日志写入】失败", e);
        }

        long snapshotTime = System.currentTimeMillis();
        AnrLogSnapshotManager.appContext = appContext.getApplicationContext();
        Function2 snapshotCallback = AnrLogSnapshotManager.snapshotCallback;
        // With no callback registered, the snapshot time waits in pendingSnapshot. Otherwise the
        // callback is called right away with the application context and the time.
        if (snapshotCallback == null) {
            AnrLogSnapshotManager.pendingSnapshot.offer(snapshotTime);
        } else {
            snapshotCallback.invoke(appContext.getApplicationContext(), snapshotTime);
        }
    }

    // ====================== 内部方法 ======================

    /** 将快照放入队列并在必要时触发清理策略 */
    private void enqueue(AnrFlowSnapshot snapshot) {
        // The trim runs after every add, so the queue is cut back right after it goes past the
        // cap.
        snapshots.offer(snapshot);
        trimSnapshots();
    }

    /** 当缓存数量超过上限时，从队列头部丢弃最旧数据 */
    private void trimSnapshots() {
        // size() walks the queue. Adding the 51st entry makes it 51 long, so one poll removes the
        // oldest entry.
        while (snapshots.size() > MAX_SNAPSHOT_COUNT) {
            snapshots.poll();
        }
    }

    /** 将当前缓存的数据全部排空并转移到本地列表，用于后续组装日志 */
    private List<AnrFlowSnapshot> drainSnapshots() {
        final var list = new ArrayList<AnrFlowSnapshot>();
        // Polls until the queue is empty. Events added by other threads during the drain land
        // either in this list or in the next report.
        for (var snapshot = snapshots.poll(); snapshot != null; snapshot = snapshots.poll()) {
            list.add(snapshot);
        }
        return list;
    }

    /**
     * Both streams take the first match, which is the oldest event of each kind in the drained
     * list. A slow operation without an enqueue event still yields "主线程阻塞".
     */
    private String findTriggerCause(List<AnrFlowSnapshot> anrFlowSnapshots) {
        final var enqueueEvent = anrFlowSnapshots.stream()
                .filter(it -> Objects.equals(it.getStage(), "消息入队"))
                .findFirst().orElse(null);
        final var slowOperation = anrFlowSnapshots.stream()
                .filter(it -> Objects.equals(it.getStage(), "耗时操作"))
                .findFirst().orElse(null);

        if (enqueueEvent != null && slowOperation != null) {
            // Example: an enqueue from "MyHandler" of type "Message" plus a slow operation
            // "消息处理#MyHandler/Runnable" gives "MyHandler发送Message执行消息处理#MyHandler/Runnable".
            return enqueueEvent.getSourceHandler() + "发送" + enqueueEvent.getMessageType() + "执行"
                    + slowOperation.getOperationType();
        } else if (enqueueEvent != null) {
            return enqueueEvent.getSourceHandler() + "发送" + enqueueEvent.getMessageType();
        } else {
            return "主线程阻塞";
        }
    }

    /**
     * Splits the stack text into lines, keeps the first 10, shortens each one with compressFrame
     * and joins them with "->".
     */
    private String compressStack(String stackTrace) {
        var compressed = StringsKt.lines(stackTrace).stream()
                .limit(10) // 最多保留前10帧关键堆栈
                .map(AnrFlowSnapshotCollector::compressFrame)
                .collect(Collectors.joining("->"));
        return compressed;
    }

    /**
     * A new formatter is built on each call instead of sharing a SimpleDateFormat across threads.
     */
    private final String formatFullTime(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        return dateFormat.format(new Date(timestamp));
    }

    /** 压缩堆栈帧（只保留「类名.方法」） */
    private static String compressFrame(String frame) {
        String afterAt = StringsKt.substringAfter(frame, "at ", frame);
        String beforeArgs = StringsKt.substringBefore(afterAt, "(", afterAt);
        String javaBrief = StringsKt.substringAfterLast(beforeArgs, ".", beforeArgs);
        String androidBrief = StringsKt.substringAfterLast(javaBrief, "/", javaBrief);
        return androidBrief;
    }

    /**
     * Unlike findTriggerCause, this searches from the end, so it picks the newest slow operation,
     * then the newest message start, and only then falls back to "主线程阻塞".
     */
    private String findBlockLocation(List<AnrFlowSnapshot> anrFlowSnapshots) {
        AnrFlowSnapshot slowOperation = null;
        for (ListIterator<AnrFlowSnapshot> it = anrFlowSnapshots.listIterator(anrFlowSnapshots.size()); it.hasPrevious(); ) {
            final var candidate = it.previous();
            if (Objects.equals(candidate.getStage(), "耗时操作")) {
                slowOperation = candidate;
                break;
            }
        }
        if (slowOperation != null) {
            String operationType = slowOperation.getOperationType();
            long durationMs = slowOperation.getDurationMs();
            return "耗时操作#" + operationType + "耗时" + durationMs + "ms，堆栈#" + slowOperation.getStackBrief();
        }

        AnrFlowSnapshot msgStart = null;
        for (ListIterator<AnrFlowSnapshot> it = anrFlowSnapshots.listIterator(anrFlowSnapshots.size()); it.hasPrevious(); ) {
            final var candidate = it.previous();
            if (Objects.equals(candidate.getStage(), "消息开始")) {
                msgStart = candidate;
                break;
            }
        }
        if (msgStart != null) {
            return msgStart.getSourceHandler() + "消息处理开始，类型#" + msgStart.getMessageType();
        }

        return "主线程阻塞";
    }

    private String buildTimeline(List<AnrFlowSnapshot> anrFlowSnapshots) {
        // An empty drain, for example after a second report with no new events, prints "无快照".
        if (anrFlowSnapshots.isEmpty()) {
            return "无快照";
        }
        final var timeline = anrFlowSnapshots
                .stream()
                .map(AnrFlowSnapshotCollector::toTimelineLine)
                .collect(Collectors.joining("\n"));
        return timeline;
    }

    private static CharSequence toTimelineLine(AnrFlowSnapshot snapshot) {
        // The text of each line comes from AnrFlowSnapshot.toLogLine.
        return snapshot.toLogLine();
    }

    /**
     * 构建ANR中心化日志字符串
     */
    private String buildAnrFlowLogMessage(List<AnrFlowSnapshot> anrFlowSnapshots, long durationMs,
                                          String stackTrace, String lockStatus) {
        // All parts come from the same drained list. The threshold is read once, so a concurrent
        // configure cannot mix two values into one message.
        String triggerCause = findTriggerCause(anrFlowSnapshots);
        String blockLocation = findBlockLocation(anrFlowSnapshots);
        String timeline = buildTimeline(anrFlowSnapshots);
        // This timestamp is taken when the text is built, not when the block began.
        String locationTs = formatFullTime(System.currentTimeMillis());
        long thresholdMs = anrThresholdMs;
        String compressedStack = compressStack(stackTrace);

        return "【ANR诊断】 #发现【主线程无响应导致ANR】，触发时间#" + locationTs + "，持续时间#" +
                durationMs + "ms，阈值#" + thresholdMs + "ms，触发原因#" +
                triggerCause + "，阻塞定位#" + blockLocation + "，锁竞争状态#" +
                lockStatus + "，完整链路快照#\n" +
                timeline + "，主线程堆栈完整#" +
                compressedStack;
    }
}
