/*
 * Watches the main thread for stalls. After start, a daemon single-thread scheduler runs a check
 * that posts a marker task to the main Looper, sleeps 500 ms, and then looks at whether the marker
 * ran. A missed marker begins or extends a block timer. Once a block reaches the configured
 * threshold, one report is built per block from the main thread's stack and lock state and handed
 * to AnrFlowSnapshotCollector. An answered marker clears the timer and the report flag. The
 * detector thread and the main thread share their state through static atomics.
 */
package com.valrera.petpal.os.performance;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import unnamed.AppLogger;

/**
 * ANR 检测器：
 * - 主要检测 ANR 信号；<br>
 * - 启动一个后台线程周期性由后台线程向主线程发送"ping"任务；<br>
 * - 如果短时间内任务未被执行，则认为主线程可能阻塞；<br>
 * - 从{@link AnrFlowSnapshotCollector}缓存中获取采样数据，并生成统一日志后写入，由{@link AnrLogSnapshotManager}统一管理;<br>
 * - 采样数据仅保留最近 50 条，避免内存占用过大。<br>
 * */
public final class AnrDetector {
    /**
     * Sole instance; the constructor is private, and the static bridge methods below route through
     * it.
     */
    public static final AnrDetector INSTANCE = new AnrDetector();

    // 运行期状态（使用 volatile 保证可见性）
    private static volatile boolean isStarted = false;
    /**
     * Rewritten on every start call, even after the scheduler is running, so a later call changes
     * the threshold for blocks still in progress.
     */
    private static volatile long anrThresholdMs;
    /**
     * Holds the application context from the first start call; triggerAnrDiagnosis does nothing
     * while it is null.
     */
    private static Context appContext;

    /** 后台检测线程 */
    private static final ScheduledExecutorService detectorExecutor =
            Executors.newSingleThreadScheduledExecutor(AnrDetector::newDetectorThread);
    /**
     * Anything posted here runs on the main thread, which is the thread whose responsiveness is
     * being measured.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set to true by the main thread when the marker runs, and cleared by the detector thread just
     * before each post.
     */
    private static final AtomicBoolean pingResponseReceived = new AtomicBoolean(false);
    /**
     * Allows at most one diagnosis per continuous block; only resetAnrTimer clears it.
     */
    private static final AtomicBoolean hasReportedCurrentBlock = new AtomicBoolean(false);
    private static final AtomicLong lastPingTime = new AtomicLong(0);
    /**
     * Zero means no block is in progress; otherwise it holds the post time of the first unanswered
     * marker.
     */
    private static final AtomicLong anrStartTime = new AtomicLong(0);

    /**
     * With fixed-delay scheduling, the next check starts 1000 ms after the previous one ends, and
     * each check sleeps 500 ms, so checks are about 1.5 s apart.
     */
    private static final long CHECK_INTERVAL_MS = 1000L;  // 检测间隔：1秒一次，及时捕获
    private static final long PING_TIMEOUT_MS = 500L;     // ping超时阈值：0.5秒无响应视为可能阻塞

    private AnrDetector() {
    }

    /**
     * 检查主线程的"ping"任务是否在规定时间内被执行。
     */
    private void checkMainThreadResponse() {
        // Cleared before posting, so a true value after the sleep means a marker ran after this
        // point.
        pingResponseReceived.set(false);
        lastPingTime.set(System.currentTimeMillis());

        mainHandler.post(AnrDetector::markPingResponded);

        try {
            // Gives the main thread 500 ms to run the marker while the detector thread waits.
            Thread.sleep(PING_TIMEOUT_MS);
        } catch (InterruptedException e) {
            // When interrupted, the check returns without a verdict and leaves the block state
            // unchanged.
            return;
        }

        // A missed marker only feeds the timer; whether the threshold is reached is decided in
        // handleMainThreadBlocked.
        if (!pingResponseReceived.get()) {
            handleMainThreadBlocked();
        } else {
            resetAnrTimer();
        }
    }

    /**
     * 获取主线程锁状态（用于ANR日志）
     */
    private String getLockState() {
        // Runs on the detector thread, so the state it reads is taken after detection and can
        // differ from the state at that moment.
        Thread mainThread = Looper.getMainLooper().getThread();
        Thread.State threadState = mainThread.getState();
        String lockInfo = "";

        try {
            // Reads Thread's private parkBlocker field, which LockSupport.park fills in. Any
            // reflection failure is swallowed and leaves lockInfo empty.
            Field parkBlockerField = Thread.class.getDeclaredField("parkBlocker");
            parkBlockerField.setAccessible(true);
            Object blocker = parkBlockerField.get(mainThread);
            if (blocker != null) {
                String blockerText = blocker.toString();
                if (blockerText != null) {
                    lockInfo = blockerText;
                }
            }
        } catch (Exception e) {
        }

        // Only BLOCKED and WAITING carry the blocker text. NEW and TERMINATED fall through to the
        // generic "状态#" plus the state name.
        if (threadState != null) {
            switch (threadState) {
                case BLOCKED:
                    return "等待锁释放，阻塞对象#" + lockInfo;
                case WAITING:
                    return "等待状态，等待对象#" + lockInfo;
                case TIMED_WAITING:
                    return "限时等待状态";
                case RUNNABLE:
                    return "运行状态，可能执行耗时操作";
                default:
                    break;
            }
        }
        return "状态#" + threadState;
    }

    /**
     * 获取主线程调用堆栈（完整，用于ANR日志）
     */
    private String getMainThreadStackTrace() {
        Thread mainThread = Looper.getMainLooper().getThread();
        StackTraceElement[] stack = mainThread.getStackTrace();
        return Arrays.stream(stack)
                .map(AnrDetector::formatStackElement)
                .collect(Collectors.joining("\n"));
    }

    /**
     * Produces lines such as "at com.x.Foo.bar(Foo.java:42)". The collector's compressFrame parses
     * this shape, cutting after "at " and before "(".
     */
    private static CharSequence formatStackElement(StackTraceElement element) {
        return "at " + element.getClassName() + "." + element.getMethodName()
                + "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
    }

    /**
     * 处理主线程阻塞
     */
    private void handleMainThreadBlocked() {
        // Anchoring to the first missed marker's post time means the duration includes the 500 ms
        // wait. With a 5000 ms threshold and a marker first missed at t=0, checks finish at about
        // 500, 2000, 3500 and 5000 ms, and the last of these reports.
        if (anrStartTime.get() == 0) {
            anrStartTime.set(lastPingTime.get());
        }

        long blockDuration = System.currentTimeMillis() - anrStartTime.get();

        // compareAndSet lets only the first check past the threshold report; later misses in the
        // same block are ignored until reset.
        if (blockDuration >= anrThresholdMs && hasReportedCurrentBlock.compareAndSet(false, true)) {
            triggerAnrDiagnosis(blockDuration);
        }
    }

    /**
     * 触发ANR诊断（从Collector获取数据并写入日志）
     */
    private void triggerAnrDiagnosis(long blockDurationMs) {
        // Copied into a local so the null test and the use see the same value.
        Context context = appContext;
        if (context == null) {
            return;
        }

        // 从主线程获取堆栈和锁状态
        String stackTrace = getMainThreadStackTrace();
        String lockInfo = getLockState();

        // 从Collector获取采样数据，触发ANR中心化日志生成
        AnrFlowSnapshotCollector.INSTANCE.triggerAnrReport(
                context, blockDurationMs, stackTrace, lockInfo);
    }

    /**
     * 重置ANR定时器（当主线程正常响应时）
     */
    public final void resetAnrTimer() {
        // Clears all three pieces of block state so the next missed marker starts a new block.
        anrStartTime.set(0);
        pingResponseReceived.set(true);
        hasReportedCurrentBlock.set(false);
    }

    /**
     * 启动ANR检测器，并统一配置Collector
     */
    public final void start(Context context, long anrTriggerThresholdMs) {
        // A non-positive threshold is rejected through AppLogger.fail, and nothing is configured.
        if (anrTriggerThresholdMs <= 0) {
            AppLogger.fail("ANR触发阈值必须大于0");
            return;
        }

        // The threshold and the collector setting are applied on every call. The context capture
        // and scheduling happen only on the first successful call.
        synchronized (this) {
            anrThresholdMs = anrTriggerThresholdMs;
            // 配置数据采样器的ANR阈值
            AnrFlowSnapshotCollector.INSTANCE.configure(anrTriggerThresholdMs);

            if (isStarted) return;
            appContext = context.getApplicationContext();
            isStarted = true;

            // The first check runs one interval after start, and each later check runs one
            // interval after the previous one finishes.
            detectorExecutor.scheduleWithFixedDelay(
                    AnrDetector::runPingCheck,
                    CHECK_INTERVAL_MS,
                    CHECK_INTERVAL_MS,
                    TimeUnit.MILLISECONDS
            );
        }
    }

    /**
     * Daemon, so the detector thread alone does not keep the process's JVM alive. The name
     * "anr_detector" appears in the collector's log prefix.
     */
    public static Thread newDetectorThread(final Runnable runnable) {
        final var thread = new Thread(runnable, "anr_detector");
        thread.setDaemon(true);
        return thread;
    }

    /**
     * Runs on the main thread through mainHandler.
     */
    public static void markPingResponded() {
        pingResponseReceived.set(true);
    }

    /**
     * Static entry point for the scheduler; it delegates to the singleton.
     */
    public static void runPingCheck() {
        INSTANCE.checkMainThreadResponse();
    }
}
