package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.io.FilesKt;
import kotlin.Result.Failure;
import kotlin.Unit;

/**
 * The standalone RecyclerView性能日志 file log (files "recycler_view_performance_*.log" in the cache dir "recycler_view_performance_logs"), written like
 * the tree's other standalone logs (ChatMsgLogger, ContactFlowLogger): RecyclerViewFlowSnapshotCollector queue entries
 * (Pair2 of text and time) in pendingLogs, and one daemon thread (started by start(), LogFlushTask
 * kind 19) appends them every 100 ms to the rolling files of the entry's day. Each written time is
 * handed to reportCallback for the upload (kept in pendingReports until one is set).
 */
public final class RecyclerViewLogSnapshotManager {

    public static final RecyclerViewLogSnapshotManager INSTANCE = new RecyclerViewLogSnapshotManager();

    public static final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(16));

    public static final Object lock = new Object();

    /** Must be set before files are written or listed; while null, writes are dropped. */
    public static volatile String version;

    public static volatile Context appContext;

    /** The upload callback: invoked with the application context and a log time. */
    public static volatile StandaloneLogCallback reportCallback;

    /** Up to 64 log times that arrived before reportCallback was set. */
    public static final BoundedLongQueue pendingReports = new BoundedLongQueue(64);

    /** Entries (Pair2 of text and time) waiting for the writer thread. */
    public static final ConcurrentLinkedQueue pendingLogs = new ConcurrentLinkedQueue();

    /** SimpleDateFormat is not thread-safe, so each thread gets its own. */
    public static final ThreadLocal dateFormatHolder = ThreadLocal.withInitial(new DateFormatSupplier(18));

    /** UTF-8 length of the "\n\n" that ends each entry. */
    public static final int newlineLength = "\n\n".getBytes(StandardCharsets.UTF_8).length;

    public static volatile boolean flushScheduled;

    public static File logDir(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "recycler_view_performance_logs");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The non-empty log files of the day of cutoffMs; null while the version is unset. */
    public static ArrayList listLogFiles(Context context, long cutoffMs) {
        File logDir = logDir(context);
        String version = RecyclerViewLogSnapshotManager.version;
        if (version == null) {
            AppLogger.logError("RecyclerView性能日志版本未初始化");
            return null;
        }
        ArrayList result = new ArrayList();
        for (Object file : CommonUtils2.listLogFilesByDate(version, "recycler_view_performance_", logDir, cutoffMs)) {
            if (((File) file).length() > 0L) {
                result.add(file);
            }
        }
        return result;
    }

    /** Schedules the writer once: first run at once, then 100 ms after each run ends. */
    public static void start() {
        if (flushScheduled) return;
        synchronized (INSTANCE) {
            if (flushScheduled) return;
            flushScheduled = true;
            executor.scheduleWithFixedDelay(new LogFlushTask(19), 0L, 100L, TimeUnit.MILLISECONDS);
        }
    }

    /** Hands the log times kept before a callback existed to reportCallback, in order. */
    public static void flush() {
        Context context = appContext;
        if (context == null) return;
        StandaloneLogCallback callback = reportCallback;
        if (callback == null) return;
        for (Long time = (Long) pendingReports.poll(); time != null; time = (Long) pendingReports.poll()) {
            callback.invoke(context, time);
        }
    }

    /**
     * Run by the writer thread (and by the upload before it lists files): writes every queued
     * entry. False when there is no context or nothing queued; true once a batch was taken, even if
     * writing it failed (the failure is logged).
     */
    public static boolean flushPending() {
        Context context = appContext;
        if (context == null || pendingLogs.isEmpty()) return false;
        ArrayList batch = new ArrayList();
        for (Object entry = pendingLogs.poll(); entry != null; entry = pendingLogs.poll()) {
            batch.add(entry);
        }
        if (batch.isEmpty()) return false;
        Object outcome;
        try {
            synchronized (lock) {
                for (Object item : batch) {
                    Pair2 entry = (Pair2) item;
                    writeLogFile(context, (String) entry.first, ((Number) entry.second).longValue());
                }
            }
            outcome = Unit.INSTANCE;
        } catch (Throwable error) {
            outcome = new Failure(error);
        }
        Throwable error = ResultUtils.exceptionOrNull(outcome);
        if (error != null) {
            Log.e("RecyclerViewPerformanceLog", "rvPerf》 #写入【RecyclerView性能独立日志文件】失败", error);
        }
        return true;
    }

    public static void writeLogFile(Context context, String line, long timestampMs) throws IOException {
        String formatted = StandaloneLogEntryFormatter.formatEntry(newlineLength, line, "RecyclerView性能日志") + "\n\n";
        long neededSize = StandaloneLogEntryFormatter.byteSize(formatted);
        String version = RecyclerViewLogSnapshotManager.version;
        if (version == null) {
            AppLogger.logError("RecyclerView性能日志版本未初始化");
            return;
        }
        File target = CommonUtils2.getOrCreateLogFile(logDir(context), version, timestampMs, "recycler_view_performance_", neededSize);
        FilesKt.appendText(target, formatted, StandardCharsets.UTF_8);
    }
}
