/*
 * Keeps a standalone leak log: each message goes straight to logcat and onto an in-memory queue,
 * and queued entries are later appended to files under the app cache directory. log() fills
 * writeQueue and starts a fixed-delay task on a single-thread scheduler; flushPending() swaps
 * writeQueue with the emptied readQueue, drains it and appends each entry while holding lock,
 * which copyFileToLogDir also takes. A separately registered flushListener is told the time of
 * each log call, and times logged before it exists wait in timestampBuffer until
 * drainBufferedTimestamps replays them. Flushing and draining do nothing until appContext has been
 * set by a log or copy call.
 */
package unnamed;

import android.util.Pair;
import kotlin.io.FilesKt;
import kotlin.Result.Failure;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

public final class FriendRemarkLeakFileLogger {
    public static final FriendRemarkLeakFileLogger INSTANCE = new FriendRemarkLeakFileLogger();
    /**
     * Holds log times recorded while no flushListener is set, with the capacity of 64 given below;
     * drainBufferedTimestamps hands them over once a listener and a context exist.
     */
    public static final BoundedLongQueue timestampBuffer;
    public static volatile Context appContext;
    public static volatile StandaloneLogCallback flushListener;
    /**
     * readQueue and writeQueue form a double buffer: log only adds to writeQueue, and flushPending
     * swaps the two when readQueue is empty, then drains readQueue. Both are volatile because the
     * swap reassigns the fields while other threads keep logging.
     */
    public static volatile ConcurrentLinkedQueue<Pair<String, Long>> readQueue;
    public static volatile ConcurrentLinkedQueue<Pair<String, Long>> writeQueue;
    /**
     * Shared by copyFileToLogDir and the append loop in flushPending, so a copy never runs while
     * entries are being written to the log directory.
     */
    public static final Object lock;
    /**
     * Cache for getLogVersion, filled only with a valid "v<n>" label.
     */
    public static volatile String logVersion;
    public static final ScheduledExecutorService scheduler;
    /**
     * SimpleDateFormat is not thread-safe, so every thread keeps its own instance.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormat;
    /**
     * UTF-8 byte length of the blank-line separator, which is 2; it is handed to the entry
     * formatter.
     */
    public static final int lineSeparatorLength;
    /**
     * Read without the lock on the fast path of ensureFlushScheduled, which is why it is volatile.
     */
    public static volatile boolean flushScheduled;

    static {
        scheduler = Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(9));
        timestampBuffer = new BoundedLongQueue(64);
        ConcurrentLinkedQueue<Pair<String, Long>> queue = new ConcurrentLinkedQueue<>();
        ConcurrentLinkedQueue<Pair<String, Long>> queue1 = new ConcurrentLinkedQueue<>();
        lock = new Object();
        readQueue = queue;
        writeQueue = queue1;
        dateFormat = ThreadLocal.withInitial(new DateFormatSupplier(7));
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = "\n\n".getBytes(charset);
        lineSeparatorLength = bytes.length;
    }

    /**
     * Stores the application context for later flushes, then has LogFileCopier work with the given
     * file and a same-named file in the log directory while holding lock.
     */
    public static final boolean copyFileToLogDir(Context context, File file) {
        appContext = context.getApplicationContext();
        Object result;
        try {
            boolean copied;
            synchronized (lock) {
                copied = LogFileCopier.copy(new File(getLogDir(context), file.getName()), file);
            }
            result = copied;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Boolean fallback = Boolean.FALSE;
        // Any throwable, from resolving the directory or from copying, yields false instead of
        // propagating.
        return (Boolean) (result instanceof Failure ? fallback : result);
    }

    /**
     * Writes the message to logcat at once, queues a timestamped entry tagged with pid and thread
     * for the file, then reports the log time to the flush listener or buffers that time.
     */
    public static final void log(Context context, String message) {
        Log.e("FriendRemarkLeakMonitor", "rmkLeak\u300b ".concat(message));
        FriendRemarkLeakFileLogger monitor = INSTANCE;
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext.getApplicationContext();
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat format = dateFormat.get();
        String time = ConcatFormatter.formatTimestamp(currentTimeMillis, format);
        String entry = time + " [pid:" + android.os.Process.myPid() + "] [thread:"
                + Thread.currentThread().getName() + "] E/FriendRemarkLeakMonitor:\n" + message;
        Object result;
        try {
            // Starts the periodic task before the first offer; if scheduling throws, the entry is
            // never queued and the failure is only logged below.
            monitor.ensureFlushScheduled();
            ConcurrentLinkedQueue<Pair<String, Long>> queue = writeQueue;
            Long timestamp = currentTimeMillis;
            result = queue.offer(new Pair<>(entry, timestamp));
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            Log.e("FriendRemarkLeakLog",
                    "rmkLeak\u300b #\u63d0\u4ea4\u3010\u597d\u53cb\u5907\u6ce8\u6cc4\u6f0f\u72ec\u7acb\u65e5\u5fd7\u5199\u5165\u3011\u5931\u8d25",
                    error);
        }
        Context applicationContext1 = context.getApplicationContext();
        long now = System.currentTimeMillis();
        appContext = applicationContext1.getApplicationContext();
        // This step runs even when queueing failed, and the time it passes on was read again, so
        // it can differ slightly from the queued entry's timestamp.
        StandaloneLogCallback listener = flushListener;
        if (listener == null) {
            // No listener yet: keep the timestamp until one is registered
            timestampBuffer.offer(now);
        } else {
            Context applicationContext2 = applicationContext1.getApplicationContext();
            listener.invoke(applicationContext2, now);
        }
    }

    /**
     * Does nothing until both appContext and flushListener are set; then it polls the buffer until
     * it returns null, passing each time to the listener.
     */
    public static void drainBufferedTimestamps() {
        Context context = appContext;
        if (context != null) {
            StandaloneLogCallback listener = flushListener;
            if (listener != null) {
                for (Long timestamp = (Long) timestampBuffer.poll(); timestamp != null; timestamp = (Long) timestampBuffer.poll()) {
                    listener.invoke(context, timestamp);
                }
            }
        }
    }

    /**
     * Creates the directory under the app cache dir when it is absent and returns it.
     */
    public static File getLogDir(Context context) {
        File file = new File(context.getApplicationContext().getCacheDir(), "friend_remark_leak_logs");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Resolves the version label from an integer resource looked up by name at runtime, so a build
     * without that resource still runs and gets null.
     */
    public static String getLogVersion(Context context) {
        String version = logVersion;
        if (version != null) {
            return version;
        }
        int identifier = context.getResources()
                .getIdentifier("log_upload_friend_remark_leak_version", "integer", context.getPackageName());
        // getIdentifier returns 0 when no such resource exists, which leads to the
        // missing-resource branch.
        if (identifier > 0) {
            int integer = context.getResources().getInteger(identifier);
            if (integer > 0) {
                // Example: a resource value of 3 gives "v3", which is cached so later calls skip
                // the lookup; 0 or a negative value is reported and returns null without caching,
                // so it is looked up again next time.
                return logVersion = "v" + integer;
            }
            AppLogger.report(
                    "\u597d\u53cb\u5907\u6ce8\u6cc4\u6f0f\u65e5\u5fd7\u7248\u672c\u914d\u7f6e\u975e\u6cd5: " + integer);
            return null;
        }
        AppLogger.logMessage("\u597d\u53cb\u5907\u6ce8\u6cc4\u6f0f\u65e5\u5fd7\u7248\u672c\u8d44\u6e90\u7f3a\u5931: log_upload_friend_remark_leak_version");
        return null;
    }

    /**
     * Returns true when it took entries off readQueue during this call, even if writing them
     * failed; returns false when no context is known or nothing is pending.
     */
    public static boolean flushPending() {
        Context context = appContext;
        int i = 0;
        if (context != null) {
            boolean hasPending;
            // Entries left in readQueue are drained before any swap, so readQueue is always empty
            // before it becomes the write side again.
            if (!readQueue.isEmpty()) {
                hasPending = true;
            } else if (writeQueue.isEmpty()) {
                hasPending = false;
            } else {
                // Swap the buffers so new entries go to the emptied queue while this one is written
                ConcurrentLinkedQueue<Pair<String, Long>> previous = readQueue;
                readQueue = writeQueue;
                writeQueue = previous;
                hasPending = !readQueue.isEmpty();
            }
            if (hasPending) {
                ArrayList<Pair<String, Long>> entries = new ArrayList<>();
                // The batch is copied out of the queue first, so the lock is held only for the
                // file work.
                for (Pair<String, Long> entry = readQueue.poll(); entry != null; entry = readQueue.poll()) {
                    entries.add(entry);
                }
                if (!entries.isEmpty()) {
                    Object result;
                    try {
                        synchronized (lock) {
                            int count = entries.size();
                            while (i < count) {
                                Pair<String, Long> entry = entries.get(i);
                                i++;
                                String text = entry.first;
                                long timestamp = ((Number) entry.second).longValue();
                                String content = StandaloneLogEntryFormatter.formatEntry(lineSeparatorLength, text, "\u597d\u53cb\u5907\u6ce8\u6cc4\u6f0f\u65e5\u5fd7")
                                        .concat("\n\n");
                                long byteSize = StandaloneLogEntryFormatter.byteSize(content);
                                // The target file is chosen for each entry separately from its own
                                // timestamp, the current version label (possibly null) and the
                                // entry's byte size.
                                File file = CommonUtils2.getOrCreateLogFile(getLogDir(context), getLogVersion(context), timestamp, "friend_remark_leak_", byteSize);
                                FilesKt.appendText(file, content, StandardCharsets.UTF_8);
                            }
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    // If any append throws, the rest of the batch is not written, and because
                    // those entries were already polled they are not retried.
                    Throwable error = ResultUtils.exceptionOrNull(result);
                    if (error != null) {
                        Log.e("FriendRemarkLeakLog",
                                "rmkLeak\u300b #\u5199\u5165\u3010\u597d\u53cb\u5907\u6ce8\u6cc4\u6f0f\u72ec\u7acb\u65e5\u5fd7\u6587\u4ef6\u3011\u5931\u8d25",
                                error);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Double-checked: the volatile read skips the monitor once the task is scheduled, and the
     * second check inside synchronized(this) on INSTANCE makes sure only one task is ever
     * scheduled.
     */
    public final void ensureFlushScheduled() {
        if (flushScheduled) {
            return;
        }
        synchronized (this) {
            if (!flushScheduled) {
                flushScheduled = true;
                // Runs immediately, then 100 ms after each run finishes, on the scheduler's single
                // thread.
                scheduler.scheduleWithFixedDelay(new LogFlushTask(13), 0L, 100L, TimeUnit.MILLISECONDS);
                return;
            }
        }
    }
}
