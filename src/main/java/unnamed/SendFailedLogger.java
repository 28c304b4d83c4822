/*
 * Writes send-failure logs to versioned files under the cache directory without doing file I/O on
 * the caller's thread. recordSendFailure logs to logcat, formats a timestamped entry, makes sure
 * one repeating LogFlushTask is scheduled, and offers the entry to writeQueue. flushQueuedLogs
 * swaps the two queues when the read side is empty, drains it, and appends each entry under
 * writeLock. Nothing reaches disk until appContext and logVersion are both set.
 * deleteStaleLogFiles removes files of other versions, and flushPending drains a separate
 * timestamp queue into flushCallback.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.Unit;
import kotlin.Result.Failure;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SendFailedLogger {

    /**
     * Shared instance, whose monitor guards scheduleFlush.
     */
    public static final SendFailedLogger instance = new SendFailedLogger();

    /**
     * Set by recordSendFailure. flushQueuedLogs and flushPending do nothing while it is null.
     */
    public static volatile Context appContext;
    /**
     * Version embedded in log file names. While it is null, deleting, listing and writing all
     * report an error and stop.
     */
    public static volatile String logVersion;

    // 事件时间队列
    public static final BoundedLongQueue pendingTimestamps = new BoundedLongQueue(64);
    /**
     * While this is null, flushPending leaves timestamps queued.
     */
    public static volatile StandaloneLogCallback flushCallback;

    // 双缓冲队列
    public static volatile ConcurrentLinkedQueue readQueue = new ConcurrentLinkedQueue();
    /**
     * Producers offer to writeQueue, while the flusher swaps the two references and drains
     * readQueue.
     */
    public static volatile ConcurrentLinkedQueue writeQueue = new ConcurrentLinkedQueue();
    /**
     * Serializes file appends in flushQueuedLogs.
     */
    public static final Object writeLock = new Object();
    /**
     * Once this is true, scheduleFlush returns at once.
     */
    public static volatile boolean flushScheduled = false;
    /**
     * Runs on a single worker thread, so scheduled flush runs never overlap each other.
     */
    public static final ScheduledExecutorService flushExecutor =
        Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(17));

    // 线程安全的日期格式化器
    public static final ThreadLocal dateFormatter = ThreadLocal.withInitial(new DateFormatSupplier(19));
    // 日志分隔符的字节长度
    public static final int newlineByteLength;

    static {
        // Byte length of the blank-line separator in UTF-8, which is 2. It is passed to
        // formatEntry.
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = "\n\n".getBytes(charset);
        newlineByteLength = bytes.length;
    }

    /**
     * Returns how many deletes succeeded. It returns 0 when logVersion is unset or the directory
     * can't be listed.
     */
    public static final int deleteStaleLogFiles(Context context) {
        String baseVersion = logVersion;
        if (baseVersion == null) {
            AppLogger.reportError("发送失败日志版本未初始化");
            return 0;
        }
        // listFiles returns null on an I/O error or when the path is not a directory.
        File[] files = getLogDirectory(context).listFiles();
        if (files == null) {
            return 0;
        }
        int deleted = 0;
        for (File file : files) {
            // 删除不属于当前版本的发送失败日志
            if (StandaloneLogFiles.isVersionedLogFile(file, "send_message_failed_")
                    && !StandaloneLogFiles.isLogFileOfBase(file, baseVersion, "send_message_failed_")
                    && file.delete()) {
                deleted++;
            }
        }
        return deleted;
    }

    /**
     * Only logcat output, formatting and a queue offer happen on the caller's thread. File writes
     * are left to the scheduled flush.
     */
    public static final void recordSendFailure(Context context, String str, String str2) {
        final String exceptionLog = "sendFailed》 ";
        Object objM7constructorimpl;
        Context application;
        long eventTime;
        SimpleDateFormat fmt;
        String dateStr;
        String fullLog;
        Log.e(str, exceptionLog + str2);
        application = context.getApplicationContext();
        // Only the application context is stored, so the static field never holds the caller's
        // Activity.
        appContext = application.getApplicationContext();
        // 先捕获事件发生时间，确保写入时间正确
        eventTime = System.currentTimeMillis();
        // Each thread gets its own SimpleDateFormat, because that class is not thread-safe.
        fmt = (SimpleDateFormat) dateFormatter.get();
        dateStr = ConcatFormatter.formatTimestamp(eventTime, fmt);
        // The entry looks like "<date> [pid:123] [thread:main] E/<tag>:" followed by a newline and
        // the message.
        fullLog = new StringBuilder(dateStr + " [pid:" + android.os.Process.myPid() + "] [thread:"
                + Thread.currentThread().getName() + "] ").append("E/" + str + ":\n").append(str2).toString();
        // 释放主线程，内存队列异步写入
        try {
            // Scheduling happens before the offer. With zero initial delay, the first run may find
            // the queue empty, and the entry is then picked up by a later run 100 ms on.
            instance.scheduleFlush();
            Long timestamp = eventTime;
            objM7constructorimpl = writeQueue.offer(new Pair2(fullLog, timestamp));
        } catch(Throwable throwable) {
            objM7constructorimpl  = new Failure(throwable);
        }
        // Failures are logged and never rethrown, so the caller never sees an exception from this
        // method.
        Throwable error = ResultUtils.exceptionOrNull(objM7constructorimpl);
        if (error != null) {
            Log.e("SendMessageFailedLog", exceptionLog + "#提交【发送失败独立日志写入】失败", error);
        }
    }

    /**
     * Double-checked locking. The volatile read skips the lock on the common path, and the recheck
     * inside synchronized stops two threads from each scheduling a task.
     */
    public final void scheduleFlush() {
        // 多条失败日志只要保证有定时任务即可，避免重复创建。
        if (flushScheduled)
        {
            return;
        }
        synchronized (this) {
            if (flushScheduled) {
                return;
            }
            flushScheduled = true;
            // Runs LogFlushTask immediately, then again 100 ms after each run finishes.
            flushExecutor.scheduleWithFixedDelay(new LogFlushTask(20), 0L, 100L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Drains every pending timestamp into flushCallback along with the stored context.
     */
    public static void flushPending() {
        Context context = appContext;
        if (context == null) {
            return;
        }
        StandaloneLogCallback callback = flushCallback;
        if (callback == null) {
            return;
        }
        Long timestamp = (Long) pendingTimestamps.poll();
        while (timestamp != null) {
            callback.invoke(context, timestamp);
            timestamp = (Long) pendingTimestamps.poll();
        }
    }

    /**
     * Creates the folder on demand. A failed mkdirs is not reported.
     */
    public static File getLogDirectory(Context context) {
        File logDir = new File(context.getApplicationContext().getCacheDir(), "send_message_failed_logs");
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        return logDir;
    }

    /**
     * Returns the current version's files for the given event time, as selected by
     * listLogFilesByDate. Zero-length files are skipped, and the method returns null when
     * logVersion is unset.
     */
    public static ArrayList listLogFiles(Context context, long eventTime) {
        final String flushLogMessage = "发送失败日志版本未初始化";
        File directory = getLogDirectory(context);
        String baseVersion = logVersion;
        if (baseVersion == null) {
            AppLogger.reportError(flushLogMessage);
            return null;
        }

        Iterable files = (Iterable) CommonUtils2.listLogFilesByDate(baseVersion, "send_message_failed_", directory, eventTime);
        ArrayList filtered = new ArrayList();
        for (Object f : files) {
            if (((File) f).length() > 0L) {
                filtered.add(f);
            }
        }
        return filtered;
    }

    /**
     * Returns true whenever entries were drained, even if writing them failed. Returns false when
     * there is no context or nothing to write.
     */
    public static boolean flushQueuedLogs() {
        Context context = appContext;
        if (context == null) {
            return false;
        }

        // 如果读队列为空，交换队列
        if (readQueue.isEmpty()) {
            if (writeQueue.isEmpty()) {
                return false;
            }
            // The queues are swapped only when readQueue is empty, so entries left over from an
            // earlier drain go out before newer ones.
            ConcurrentLinkedQueue temp = readQueue;
            readQueue = writeQueue;
            writeQueue = temp;
            if (readQueue.isEmpty()) {
                return false;
            }
        }

        // 从读队列中取出所有数据
        final ArrayList entries = new ArrayList();
        Pair2 entry = (Pair2) readQueue.poll();
        while (entry != null) {
            entries.add(entry);
            entry = (Pair2) readQueue.poll();
        }

        if (entries.isEmpty()) {
            return false;
        }

        // 统一写入文件
        Object writeResult;
        // The first write failure ends the loop. Later entries in this batch are lost, because
        // they were already polled off the queue.
        try {
            // The lock keeps appends from concurrent flushes from interleaving within one file.
            synchronized (writeLock) {
                for (Object entryObj : entries) {
                    Pair2 e = (Pair2) entryObj;
                    writeLogEntry(context, (String) e.first, ((Number) e.second).longValue());
                }
            }
            writeResult = Unit.INSTANCE;
        } catch (Throwable throwable) {
            writeResult = new Failure(throwable);
        }
        Throwable error = ResultUtils.exceptionOrNull(writeResult);
        if (error != null) {
            Log.e("SendMessageFailedLog", "sendFailed》 #写入【发送失败独立日志文件】失败", error);
        }

        return true;
    }

    /**
     * Appends one entry plus a blank-line separator to the file that getOrCreateLogFile picks from
     * the version, the event time and the entry's byte size.
     */
    public static void writeLogEntry(Context appContext, String message, long eventTime) throws IOException {
        final String flushLogMessage = "发送失败日志版本未初始化";
        final String invokeErrorTag = "发送失败日志";
        String formatted = StandaloneLogEntryFormatter.formatEntry(newlineByteLength, message, invokeErrorTag).concat("\n\n");
        // The size is measured after the separator is added, so the file choice accounts for the
        // full written length.
        long totalLength = StandaloneLogEntryFormatter.byteSize(formatted);
        File logDir = getLogDirectory(appContext);
        String baseVersion = logVersion;
        if (baseVersion == null) {
            // An unset version drops the entry without throwing, so flushQueuedLogs still counts
            // the batch as handled.
            AppLogger.reportError(flushLogMessage);
            return;
        }

        File file = CommonUtils2.getOrCreateLogFile(logDir, baseVersion, eventTime, "send_message_failed_", totalLength);
        StandardCharsets.UTF_8.getClass();
        FilesKt.appendText(file, formatted, StandardCharsets.UTF_8);
    }
}
