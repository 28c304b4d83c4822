/*
 * Keeps a separate on-disk log of message-update events under the app cache directory. enqueueLog
 * formats a line with time, pid, thread, level and tag, and puts it with its timestamp on
 * backQueue. The first enqueue schedules a repeating flush task on a single daemon thread.
 * flushQueue swaps the two queues when the write queue is empty, drains a batch, and appends each
 * entry under writeLock to a file chosen from the version, the timestamp and the entry size. Write
 * timestamps go to logCallback, or wait in a bounded queue until flushPendingTimestamps replays
 * them. No file is written until appContext and logVersion are set.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.Result.Failure;
import android.content.Context;
import android.util.Log;
import android.util.Pair;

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
import kotlin.Unit;

public final class ChatMsgLogger {

    public static final ChatMsgLogger INSTANCE = new ChatMsgLogger();

    /**
     * When null, listLogFiles and writeLogFile report an error and return without touching files.
     */
    public static volatile String logVersion = null;

    /**
     * Set from the application context by most entry points. flushQueue and flushPendingTimestamps
     * do nothing while it is null.
     */
    public static volatile Context appContext = null;

    /**
     * While this is null, onLogWritten stores timestamps in pendingTimestamps instead of
     * delivering them.
     */
    public static volatile StandaloneLogCallback logCallback = null;

    public static final ScheduledExecutorService flushExecutor;

    /**
     * Holds write timestamps that arrived before a callback existed, with capacity 64.
     */
    public static final BoundedLongQueue pendingTimestamps;
    /**
     * Lets scheduleFlush schedule the periodic task once per process.
     */
    public static volatile boolean flushScheduled;
    public static final Object writeLock;
    /**
     * enqueueLog adds to backQueue and flushQueue drains writeQueue. flushQueue swaps the two, so
     * both fields are volatile.
     */
    public static volatile ConcurrentLinkedQueue writeQueue;
    public static volatile ConcurrentLinkedQueue backQueue;
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    public static final ThreadLocal dateFormatHolder;
    public static final int newlineLength;

    static {
        ScheduledExecutorService single = Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(2));
        single.getClass();
        flushExecutor = single;
        pendingTimestamps = new BoundedLongQueue(64);
        ConcurrentLinkedQueue front = new ConcurrentLinkedQueue<>();
        ConcurrentLinkedQueue back = new ConcurrentLinkedQueue<>();
        writeLock = new Object();
        writeQueue = front;
        backQueue = back;
        dateFormatHolder = ThreadLocal.withInitial(new DateFormatSupplier(1));
        // The UTF-8 byte length of the two-newline separator, which is 2, is passed to the entry
        // formatter.
        String formatted = "\n\n";
        Charset utf8 = StandardCharsets.UTF_8;
        utf8.getClass();
        byte[] bytes = formatted.getBytes(utf8);
        bytes.getClass();
        newlineLength = bytes.length;
    }

    /**
     * Copies srcFile into the log directory under the same name while holding writeLock, so the
     * copy cannot interleave with batch writes. Any throwable becomes false.
     */
    public static final boolean copyToLogDir(Context appCtx, File srcFile) {
        appCtx.getClass();
        appContext = appCtx.getApplicationContext();

        Object outcome;
        try {
            synchronized (writeLock) {
                boolean result = LogFileCopier.copy(new File(getLogDir(appCtx), srcFile.getName()), srcFile);
                outcome = result;
            }
        } catch (Throwable error) {
            outcome = new Failure(error);
        }
        return ((Boolean) (outcome instanceof Failure ? Boolean.FALSE : outcome)).booleanValue();
    }

    public static void flushPendingTimestamps() {
        Context ctx = appContext;
        if (ctx == null) return;
        StandaloneLogCallback cb = logCallback;
        if (cb == null) return;

        while (true) {
            // Hands every pending timestamp to the callback in arrival order. If the context or
            // the callback is missing, it returns early and leaves the queue unchanged.
            Long ts = (Long) pendingTimestamps.poll();
            if (ts != null) {
                cb.invoke(ctx, ts);
                continue;
            }
            break;
        }
    }

    /**
     * Always logs to logcat. The file entry, at level 5 (W), and the callback happen only when
     * appContext is set; otherwise an extra error is logged under the ChatMsgUpdateLog tag.
     */
    public static final void logWarn(String tag, String msg) {
        if (msg == null) throw new NullPointerException();
        Context ctx = appContext;
        if (ctx != null) {
            Log.w(tag, "chatMsgUpdate\u300b " + msg);
            INSTANCE.enqueueLog(ctx, null, 5, tag, msg);
            onLogWritten(ctx, System.currentTimeMillis());
            return;
        }
        Log.w(tag, "chatMsgUpdate\u300b " + msg);
        Log.e("ChatMsgUpdateLog", "chatMsgUpdate\u300b #\u8bb0\u5f55\u3010\u6d88\u606f\u66f4\u65b0\u5f02\u5e38\u65e5\u5fd7\u3011\u5931\u8d25\uff1a\u4e0a\u4e0b\u6587\u672a\u521d\u59cb\u5316");
    }

    public static File getLogDir(Context ctx) {
        // Creates the directory on demand. A failed mkdirs is not checked, so the returned
        // directory may not exist.
        File dir = new File(ctx.getApplicationContext().getCacheDir(), "chat_msg_update_logs");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static ArrayList listLogFiles(Context ctx, long cutoffMs) {
        File logDir = getLogDir(ctx);
        String version = logVersion;
        if (version == null) {
            AppLogger.logError("\u6d88\u606f\u66f4\u65b0\u65e5\u5fd7\u7248\u672c\u672a\u521d\u59cb\u5316");
            return null;
        }
        // The helper picks files by version, prefix and cutoff, and empty files are then dropped
        // from the result.
        Iterable<File> files = (Iterable<File>) CommonUtils2.listLogFilesByDate(version, "chat_msg_update_", logDir, cutoffMs);
        ArrayList result = new ArrayList();
        for (File f : files) {
            if (f.length() > 0L) {
                result.add(f);
            }
        }
        return result;
    }

    public static final void onLogWritten(Context ctx, long ts) {
        appContext = ctx.getApplicationContext();
        StandaloneLogCallback cb = logCallback;
        // Without a callback the timestamp waits for flushPendingTimestamps; with one it is
        // delivered at once.
        if (cb == null) {
            pendingTimestamps.add(ts);
            return;
        }
        Context appCtx = ctx.getApplicationContext();
        appCtx.getClass();
        cb.invoke(appCtx, ts);
    }

    public static boolean flushQueue() {
        Context ctx = appContext;
        if (ctx == null) return false;

        // Check writeQueue
        boolean hasWrite = !writeQueue.isEmpty();
        // If writeQueue is empty but backQueue has entries, the queues swap, so producers fill the
        // emptied queue while this call drains the old one. For example, write empty and back [a,
        // b] gives write [a, b] and back empty.
        if (!hasWrite) {
            // Check backQueue
            boolean backHasItems = !backQueue.isEmpty();
            if (!backHasItems) return false;
            // Swap
            ConcurrentLinkedQueue tmp = writeQueue;
            writeQueue = backQueue;
            backQueue = tmp;
            // Re-check writeQueue
            hasWrite = !writeQueue.isEmpty();
        }

        if (!hasWrite) return false;

        // Drain writeQueue into list
        java.util.ArrayList batch = new java.util.ArrayList();
        Pair polled = (Pair) writeQueue.poll();
        while (polled != null) {
            batch.add(polled);
            polled = (Pair) writeQueue.poll();
        }

        if (batch.isEmpty()) return false;

        Object outcome;
        try {
            // The whole batch is written under one hold of writeLock. A throwable ends the loop
            // and is only logged below.
            synchronized (writeLock) {
                java.util.List items = batch;
                for (Object item : items) {
                    Pair entry = (Pair) item;
                    writeLogFile(ctx, (String) entry.first, ((Number) entry.second).longValue());
                }
            }
            outcome = Unit.INSTANCE;
        } catch (Throwable error) {
            outcome = new Failure(error);
        }
        Throwable err = ResultUtils.exceptionOrNull(outcome);
        if (err != null) {
            Log.e("ChatMsgUpdateLog", "chatMsgUpdate\u300b #\u5199\u5165\u3010\u6d88\u606f\u66f4\u65b0\u72ec\u7acb\u65e5\u5fd7\u6587\u4ef6\u3011\u5931\u8d25", err);
        }
        // Returns true whenever a non-empty batch was taken, even if writing it failed.
        return true;
    }

    public static void writeLogFile(Context ctx, String line, long timestampMs) throws IOException {
        // The entry ends with a blank line, and its byte size lets the helper pick or create a
        // file with room for it.
        String formatted = StandaloneLogEntryFormatter.formatEntry(newlineLength, line, "\u6d88\u606f\u66f4\u65b0\u65e5\u5fd7") + "\n\n";
        long neededSize = StandaloneLogEntryFormatter.byteSize(formatted);

        File dir = getLogDir(ctx);
        String version = logVersion;
        if (version == null) {
            AppLogger.logError("\u6d88\u606f\u66f4\u65b0\u65e5\u5fd7\u7248\u672c\u672a\u521d\u59cb\u5316");
            return;
        }

        File targetFile = CommonUtils2.getOrCreateLogFile(dir, version, timestampMs, "chat_msg_update_", neededSize);
        Charset utf8 = StandardCharsets.UTF_8;
        utf8.getClass();
        FilesKt.appendText(targetFile, formatted, utf8);
    }

    public final void scheduleFlush() {
        // Double-checked: the volatile read skips the lock once scheduling is done, and the check
        // inside the lock stops two threads from both scheduling.
        if (flushScheduled) return;
        synchronized (this) {
            if (flushScheduled) return;
            flushScheduled = true;
            ScheduledExecutorService executor = flushExecutor;
            // The first run starts at once, and each later run starts 100 ms after the previous
            // one finishes.
            executor.scheduleWithFixedDelay(new LogFlushTask(6), 0L, 100L, TimeUnit.MILLISECONDS);
        }
    }

    public final void enqueueLog(Context ctx, Throwable throwable, int level, String tag, String message) {
        appContext = ctx.getApplicationContext();
        long ts = System.currentTimeMillis();
        ThreadLocal threadLocal = dateFormatHolder;
        Object fmtObj = threadLocal.get();
        fmtObj.getClass();
        String timestamp = ConcatFormatter.formatTimestamp(ts, (SimpleDateFormat) fmtObj);
        int pid = android.os.Process.myPid();
        Thread currentThread = Thread.currentThread();
        String threadName = currentThread.getName();

        // Build log header
        String levelStr;
        // Maps android.util.Log priorities 2 to 6 onto V, D, I, W and E; any other value is
        // written as D.
        switch (level) {
            case 2:
                levelStr = "V";
                break;
            case 3:
                levelStr = "D";
                break;
            case 4:
                levelStr = "I";
                break;
            case 5:
                levelStr = "W";
                break;
            case 6:
                levelStr = "E";
                break;
            default:
                levelStr = "D";
                break;
        }
        StringBuilder sb = new StringBuilder();
        // The header looks like "<time> [pid:123] [thread:main] W/Tag:", then a newline and the
        // message, plus a stack trace when a throwable is given.
        sb.append(timestamp).append(" [pid:").append(pid).append("] [thread:").append(threadName).append("] ")
                .append(new StringBuilder().append(levelStr).append("/").append(tag).append(":\n").toString());
        sb.append(message);
        if (throwable != null) {
            sb.append("\n");
            sb.append(Log.getStackTraceString(throwable));
        }
        String line = sb.toString();

        Object sendResult;
        try {
            scheduleFlush();
            // New entries go to backQueue, not writeQueue; flushQueue picks them up after its next
            // swap.
            ConcurrentLinkedQueue bq = backQueue;
            boolean offered = bq.offer(new Pair(line, ts));
            sendResult = offered;
        } catch (Throwable error) {
            sendResult = new Failure(error);
        }
        Throwable err = ResultUtils.exceptionOrNull(sendResult);
        if (err != null) {
            Log.e("ChatMsgUpdateLog", "chatMsgUpdate\u300b #\u63d0\u4ea4\u3010\u6d88\u606f\u66f4\u65b0\u72ec\u7acb\u65e5\u5fd7\u5199\u5165\u3011\u5931\u8d25", err);
        }
    }
}
