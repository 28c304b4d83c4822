/*
 * Buffers conversation-list jitter log entries in memory and appends them to versioned files under
 * the app cache directory. Work runs on a single scheduled thread. startFlushTimer schedules one
 * repeating task on that thread. flushQueue drains the active queue, swapping in the spare when
 * the active one is empty, and writes each (content, timestamp) pair while holding lock.
 * copyToCache takes the same lock, so file copies and log writes never interleave. appContext and
 * logVersion must be set before anything is written. flushPendingTimestamps hands queued
 * timestamps to logListener separately.
 */
package unnamed;

import android.util.Pair;
import kotlin.io.FilesKt;
import kotlin.Unit;
import kotlin.Result.Failure;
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

public final class ConversationListJitterLogger {

    public static final ConversationListJitterLogger INSTANCE = new ConversationListJitterLogger();
    /**
     * Because the executor has a single thread, scheduled runs never overlap each other.
     */
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(5));
    public static final BoundedLongQueue kPendingJitterTimestamps = new BoundedLongQueue(64);
    private static final String kLogDirName = "conversation_list_jitter_logs";
    /**
     * Held around every log write and file copy in this class.
     */
    public static final Object lock = new Object();
    /**
     * The active queue and the spare queue trade places in flushQueue. Both are volatile so that
     * the swapped references are visible to other threads.
     */
    public static volatile ConcurrentLinkedQueue kJitterQueue = new ConcurrentLinkedQueue();
    public static volatile ConcurrentLinkedQueue kJitterQueueSpare = new ConcurrentLinkedQueue();
    public static final ThreadLocal threadLocalBuffer = ThreadLocal.withInitial(new DateFormatSupplier(4));
    private static final String kSeparator = "\n\n";
    private static final String kTag = "ConversationListJitterLog";
    /**
     * The UTF-8 length of "\n\n", which is 2 bytes.
     */
    public static final int kSeparatorUtf8Length = kSeparator.getBytes(StandardCharsets.UTF_8).length;
    /**
     * Set once and never cleared in this class, so the repeating task is scheduled at most once.
     */
    public static volatile boolean flushScheduled = false;
    public static volatile Context appContext;
    public static volatile String logVersion;
    public static volatile StandaloneLogCallback logListener;

    /**
     * The volatile check outside the monitor skips locking once the timer has started. The recheck
     * inside it stops two racing callers from both scheduling the task. The first run starts at
     * once; each later run starts 100 ms after the previous one ends.
     */
    public final void startFlushTimer() {
        if (ConversationListJitterLogger.flushScheduled) return;
        synchronized (this) {
            if (ConversationListJitterLogger.flushScheduled) return;
            ConversationListJitterLogger.flushScheduled = true;
            ConversationListJitterLogger.executor.scheduleWithFixedDelay(
                    new LogFlushTask(9),
                    0L,
                    100L,
                    TimeUnit.MILLISECONDS);
        }
    }

    /**
     * When the context or the listener is unset, nothing is polled and the timestamps stay queued.
     * Otherwise it drains the queue until poll returns null.
     */
    public static void flushPendingTimestamps() {
        Context ctx = ConversationListJitterLogger.appContext;
        if (ctx == null) return;
        StandaloneLogCallback listener = ConversationListJitterLogger.logListener;
        if (listener == null) return;

        Long timestamp = (Long) ConversationListJitterLogger.kPendingJitterTimestamps.poll();
        while (timestamp != null) {
            listener.invoke(ctx, timestamp);
            timestamp = (Long) ConversationListJitterLogger.kPendingJitterTimestamps.poll();
        }
    }

    /**
     * Returns false when the logger is uninitialized or there is nothing to write. It returns true
     * whenever a batch was taken, even if writing it failed; the failure is only logged. The whole
     * queue is drained before locking, so the lock covers only file I/O. A failed write stops the
     * loop, and the rest of that batch is lost.
     */
    public static boolean flushQueue() {
        Context ctx = ConversationListJitterLogger.appContext;
        if (ctx == null) return false;
        if (ConversationListJitterLogger.logVersion == null) return false;

        // When the active queue is empty, swap in the spare queue
        boolean hasData;
        if (!ConversationListJitterLogger.kJitterQueue.isEmpty()) {
            hasData = true;
        } else if (!ConversationListJitterLogger.kJitterQueueSpare.isEmpty()) {
            ConcurrentLinkedQueue temp = ConversationListJitterLogger.kJitterQueue;
            ConversationListJitterLogger.kJitterQueue = ConversationListJitterLogger.kJitterQueueSpare;
            ConversationListJitterLogger.kJitterQueueSpare = temp;
            hasData = !ConversationListJitterLogger.kJitterQueue.isEmpty();
        } else {
            hasData = false;
        }

        if (!hasData) return false;

        ArrayList batch = new ArrayList();
        Object first = ConversationListJitterLogger.kJitterQueue.poll();
        while (first != null) {
            batch.add(first);
            first = ConversationListJitterLogger.kJitterQueue.poll();
        }

        if (batch.isEmpty()) return false;

        Object result;
        try {
            synchronized (ConversationListJitterLogger.lock) {
                for (Object entry : (Iterable<?>) batch) {
                    // Each entry must be a Pair of String and Number; any other shape throws
                    // inside the try and is logged as a failure.
                    Pair pair = (Pair) entry;
                    ConversationListJitterLogger.writeLog(ctx, (String) pair.first, ((Number) pair.second).longValue());
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = new Failure(throwable);
        }

        Throwable error = ResultUtils.getFailureOrNull(result);
        if (error != null) {
            Log.e(
                    ConversationListJitterLogger.kTag,
                    "convListJitter\u300b #\u5199\u5165\u3010\u4f1a\u8bdd\u5217\u8868\u6296\u52a8\u72ec\u7acb\u65e5\u5fd7\u6587\u4ef6\u3011\u5931\u8d25",
                    error
            );
        }
        return true;
    }

    /**
     * The separator is appended after formatting, and the byte size of the full line is passed on
     * to choose or create the target file for this version and timestamp. Nothing is written while
     * logVersion is null.
     */
    public static void writeLog(Context context, String content, long timestamp) throws IOException {
        String logLine = StandaloneLogEntryFormatter.formatEntry(kSeparatorUtf8Length, content, "\u4f1a\u8bdd\u5217\u8868\u6296\u52a8\u65e5\u5fd7")
                .concat(ConversationListJitterLogger.kSeparator);
        long lineSize = StandaloneLogEntryFormatter.byteSize(logLine);
        File logDir = getLogDir(context);
        String version = ConversationListJitterLogger.logVersion;
        if (version == null) {
            AppLogger.logError("\u4f1a\u8bdd\u5217\u8868\u6296\u52a8\u65e5\u5fd7\u7248\u672c\u672a\u521d\u59cb\u5316");
            return;
        }
        File targetFile = CommonUtils2.getOrCreateLogFile(logDir, version, timestamp, "conversation_list_jitter_", lineSize);
        FilesKt.appendText(targetFile, logLine, StandardCharsets.UTF_8);
    }

    /**
     * Creates the directory when it is missing and returns the same path either way.
     */
    public static File getLogDir(Context context) {
        Context appContext = context.getApplicationContext();
        File logDir = new File(appContext.getCacheDir(), ConversationListJitterLogger.kLogDirName);
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        return logDir;
    }

    /**
     * context.getClass() throws NullPointerException on a null context before any state changes.
     * The call also records the application context used by later flushes. Any throwable while
     * copying yields false.
     */
    public static final boolean copyToCache(Context context, File sourceFile) {
        context.getClass();
        ConversationListJitterLogger.appContext = context.getApplicationContext();
        Object result;
        try {
            synchronized (ConversationListJitterLogger.lock) {
                File logDir = getLogDir(context);
                File destFile = new File(logDir, sourceFile.getName());
                result = LogFileCopier.copy(destFile, sourceFile);
            }
        } catch (Throwable throwable) {
            result = new Failure(throwable);
        }
        if (result instanceof Failure) {
            result = false;
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Returns null while logVersion is unset. Otherwise it keeps only non-empty files matching
     * this logger's prefix, version and date.
     */
    public static ArrayList listLogFiles(Context context, long date) {
        File logDir = getLogDir(context);
        String version = ConversationListJitterLogger.logVersion;
        if (version == null) {
            AppLogger.logError("\u4f1a\u8bdd\u5217\u8868\u6296\u52a8\u65e5\u5fd7\u7248\u672c\u672a\u521d\u59cb\u5316");
            return null;
        }
        Iterable files = (Iterable) CommonUtils2.listLogFilesByDate(version, "conversation_list_jitter_", logDir, date);
        ArrayList filtered = new ArrayList();
        for (Object file : files) {
            if (((File) file).length() > 0L) {
                filtered.add(file);
            }
        }
        return filtered;
    }

}
