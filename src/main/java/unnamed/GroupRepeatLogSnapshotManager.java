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
 * The standalone 群重复操作日志 file log (files "group_repeat_action_*.log" in the cache dir "group_repeat_action_logs"), written like
 * the tree's other standalone logs (ChatMsgLogger, ContactFlowLogger): the group-action code queue entries
 * (Pair2 of text and time) in pendingLogs, and one daemon thread (LogModulesInitializer schedules LogFlushTask
 * kind 14 on executor) appends them every 100 ms to the rolling files of the entry's day. Each written time is
 * handed to uploadCallback for the upload (kept in pendingTimestamps until one is set).
 */
public final class GroupRepeatLogSnapshotManager {

    public static final GroupRepeatLogSnapshotManager INSTANCE = new GroupRepeatLogSnapshotManager();

    public static final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(10));

    public static final Object lock = new Object();

    /** Must be set before files are written or listed; while null, writes are dropped. */
    public static volatile String logVersion;

    public static volatile Context appContext;

    /** The upload callback: invoked with the application context and a log time. */
    public static volatile StandaloneLogCallback uploadCallback;

    /** Up to 64 log times that arrived before uploadCallback was set. */
    public static final BoundedLongQueue pendingTimestamps = new BoundedLongQueue(64);

    /** Entries (Pair2 of text and time) waiting for the writer thread. */
    public static final ConcurrentLinkedQueue pendingLogs = new ConcurrentLinkedQueue();

    /** SimpleDateFormat is not thread-safe, so each thread gets its own. */
    public static final ThreadLocal dateFormat = ThreadLocal.withInitial(new DateFormatSupplier(8));

    /** UTF-8 length of the "\n\n" that ends each entry. */
    public static final int newlineLength = "\n\n".getBytes(StandardCharsets.UTF_8).length;

    public static volatile boolean flushScheduled;

    public static File getLogDir(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "group_repeat_action_logs");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Logs an error and returns null until the version is set. */
    public static String getLogVersion() {
        String version = logVersion;
        if (version == null) {
            AppLogger.logError("群重复操作日志版本未初始化");
        }
        return version;
    }

    /** The non-empty log files of the day of cutoffMs; null while the version is unset. */
    public static ArrayList listLogFiles(Context context, long cutoffMs) {
        File logDir = getLogDir(context);
        String version = logVersion;
        if (version == null) {
            AppLogger.logError("群重复操作日志版本未初始化");
            return null;
        }
        ArrayList result = new ArrayList();
        for (Object file : CommonUtils2.listLogFilesByDate(version, "group_repeat_action_", logDir, cutoffMs)) {
            if (((File) file).length() > 0L) {
                result.add(file);
            }
        }
        return result;
    }

    /** Hands the log times kept before a callback existed to uploadCallback, in order. */
    public static void flush() {
        Context context = appContext;
        if (context == null) return;
        StandaloneLogCallback callback = uploadCallback;
        if (callback == null) return;
        for (Long time = (Long) pendingTimestamps.poll(); time != null; time = (Long) pendingTimestamps.poll()) {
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
            Log.e("GroupRepeatActionLog", "grpRepeat》 #写入【群重复操作独立日志文件】失败", error);
        }
        return true;
    }

    public static void writeLogFile(Context context, String line, long timestampMs) throws IOException {
        String formatted = StandaloneLogEntryFormatter.formatEntry(newlineLength, line, "群重复操作日志") + "\n\n";
        long neededSize = StandaloneLogEntryFormatter.byteSize(formatted);
        String version = logVersion;
        if (version == null) {
            AppLogger.logError("群重复操作日志版本未初始化");
            return;
        }
        File target = CommonUtils2.getOrCreateLogFile(getLogDir(context), version, timestampMs, "group_repeat_action_", neededSize);
        FilesKt.appendText(target, formatted, StandardCharsets.UTF_8);
    }
}
