/*
 * Writes the message-list log to its own files under the cache directory. logWarning and logError
 * print to Logcat and format an entry, then queue it on backQueue. A single background thread
 * calls flushQueues repeatedly; it swaps the two queues when needed and appends each entry to a
 * dated file under lock. Incident uploads go to a pluggable logWriter instead, and are buffered in
 * pendingLogs until a writer and a context exist. Nothing is written while logVersion is null.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.Result.Failure;
import android.util.Pair;
import android.content.Context;
import android.util.Log;

import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MessageListLogger {

    /**
     * Set to the application context on every upload, copy and enqueue; flushQueues and
     * drainPendingLogs do nothing while it is null.
     */
    public static volatile Context appContext;

    /**
     * Part of every log file's name; while it is null, writes and listings log an error instead of
     * touching files.
     */
    public static volatile String logVersion;

    /**
     * Called as (context, time, entity); while it is null, uploadIncident parks requests in
     * pendingLogs.
     */
    public static volatile Function3 logWriter;

    public static volatile boolean flushScheduled;

    public static final MessageListLogger INSTANCE = new MessageListLogger();

    /**
     * One thread, so flushes never run in parallel with each other.
     */
    public static final ScheduledExecutorService executor;
    public static final BoundedLongQueue pendingLogs;

    /**
     * Serialises file appends in flushQueues with copies in copyIntoLogDir, so a copy never
     * interleaves with a batch of writes.
     */
    public static final Object lock;
    /**
     * Producers offer only to backQueue; flushQueues drains writeQueue and swaps the two when
     * writeQueue is empty.
     */
    public static volatile ConcurrentLinkedQueue writeQueue;
    public static volatile ConcurrentLinkedQueue backQueue;

    public static final ThreadLocal dateFormat;

    /**
     * UTF-8 length of the two-newline terminator, which is 2 bytes; it is passed to the entry
     * formatter.
     */
    public static final int separatorLength;

    static {
        ScheduledExecutorService e = Executors.newSingleThreadScheduledExecutor(
                new NamedDaemonThreadFactory(12));
        e.getClass();
        executor = e;
        pendingLogs = new BoundedLongQueue(64);
        ConcurrentLinkedQueue writeQueue = new ConcurrentLinkedQueue();
        ConcurrentLinkedQueue backQueue = new ConcurrentLinkedQueue();
        lock = new Object();
        MessageListLogger.writeQueue = writeQueue;
        MessageListLogger.backQueue = backQueue;
        dateFormat = ThreadLocal.withInitial(
                new DateFormatSupplier(13));

        Charset charset = StandardCharsets.UTF_8;

        charset.getClass();
        byte[] separatorBytes = "\n\n".getBytes(charset);

        separatorBytes.getClass();
        int size = separatorBytes.length;
        separatorLength = size;
    }

    public static File getLogDir(Context context) {
        File logDir = new File(context.getApplicationContext().getCacheDir(), "message_list_logs");
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        return logDir;
    }

    public static void writeLogFile(Context context, String arg0, long arg1) throws IOException {
        // Each entry ends with a blank line; its UTF-8 byte size is passed on to file selection
        // together with the timestamp.
        String logText = StandaloneLogEntryFormatter.formatEntry(separatorLength, arg0, "消息列表日志").concat("\n\n");
        long
                utf8Size = StandaloneLogEntryFormatter.byteSize(logText);
        File logDir = getLogDir(context);
        String version = logVersion;
        if (version != null) {
            File logFile = CommonUtils2.getOrCreateLogFile(logDir, version, arg1, "message_list_", utf8Size);
            StandardCharsets.UTF_8.getClass();
            FilesKt.appendText(logFile, logText, StandardCharsets.UTF_8);
        } else {
            AppLogger.logError("消息列表日志版本未初始化");
        }
    }

    /**
     * Returns only non-empty files matching the version and prefix for the given time; it returns
     * null, not an empty list, when logVersion is unset.
     */
    public static ArrayList listLogFiles(Context context, long arg2) {
        File logDir = getLogDir(context);
        String version = logVersion;
        if (version != null) {
            Iterable<File> files = (Iterable) CommonUtils2.listLogFilesByDate(version, "message_list_", logDir, arg2);
            ArrayList<File> arrayList12 = new ArrayList();

            for (File file : files) {
                if (file.length() > 0) {
                    arrayList12.add(file);
                }
            }
            return arrayList12;
        } else {
            AppLogger.logError("消息列表日志版本未初始化");
            return null;
        }
    }

    /**
     * Replays buffered uploads in queue order, but only once both a context and a writer are set;
     * each Pair is (time, entity).
     */
    public static void drainPendingLogs() {
        Context ctxt = appContext;
        if (ctxt != null) {
            Function3 logger = logWriter;
            if (logger != null) {
                while (true) {
                    Pair entry = (Pair) pendingLogs.poll();
                    if (entry == null) {
                        break;
                    }
                    logger.invoke(ctxt, entry.first, entry.second);
                }
            }
        }
    }

    public static final void uploadIncident(
            Context context,
            long timeMillis,
            IncidentUploadMetaEntity entity) {
        context.getClass();
        appContext = context.getApplicationContext();
        Function3 logger = logWriter;
        if (logger == null) {
            // Kept until a writer is set, then replayed by drainPendingLogs
            BoundedLongQueue cache = pendingLogs;
            Long time = timeMillis;
            cache.add(new Pair(time, entity));
            return;
        }
        // The writer receives the application context, never an Activity.
        Context unwrapped = context.getApplicationContext();
        unwrapped.getClass();
        logger.invoke(unwrapped, timeMillis, entity);
    }

    /**
     * Double-checked: the volatile flag skips locking once set, and the synchronized recheck makes
     * sure only one schedule is ever created. The task starts at once and reruns 100 ms after each
     * run ends.
     */
    public final void startFlushWorker() {
        if (flushScheduled) {
            return;
        }
        synchronized (this) {
            if (!flushScheduled) {
                flushScheduled = true;
                executor.scheduleWithFixedDelay(new LogFlushTask(16), 0L, 100L,
                        TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Returns false when there is no context or nothing is queued, and true once a batch was
     * taken, even if writing it failed.
     */
    public static boolean flushQueues() {
        boolean hasMessages;
        Context context = appContext;
        if (context == null) {
            return false;
        }
        // Example: writeQueue empty and backQueue holding 3 entries: the queues swap, all 3 are
        // drained now and new offers go to the emptied queue. If writeQueue is not empty it is
        // drained as is, and backQueue waits for a later call.
        if (!writeQueue.isEmpty()) {
            hasMessages = true;
        } else if (backQueue.isEmpty()) {
            hasMessages = false;
        } else {
            ConcurrentLinkedQueue temp = writeQueue;
            writeQueue = backQueue;
            backQueue = temp;
            hasMessages = !writeQueue.isEmpty();
        }
        if (!hasMessages) {
            return false;
        }
        ArrayList batch = new ArrayList();
        Pair entry;
        while ((entry = (Pair) writeQueue.poll()) != null) {
            batch.add(entry);
        }
        if (batch.isEmpty()) {
            return false;
        }

        Object result;
        try {
            // The lock is held for the whole batch, so the entries of one flush are appended
            // together.
            synchronized (lock) {
                Iterator iterator = batch.iterator();
                while (iterator.hasNext()) {
                    Pair entry2 = (Pair) iterator.next();
                    writeLogFile(context, (String) entry2.first, ((Number) entry2.second).longValue());
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        // A failure is only logged; the entries already taken from the queue are not put back.
        if (error != null) {
            Log.e("MessageListLog", "messageList》 #写入【消息列表独立日志文件】失败", error);
        }

        return true;
    }

    /**
     * Copies sourceFile into the log directory under the same name, under the write lock; any
     * thrown error results in false, otherwise the copier's result is returned.
     */
    public static final boolean copyIntoLogDir(
            Context context,
            File sourceFile) {
        Object obj;
        context.getClass();
        appContext = context.getApplicationContext();
        try {
            synchronized (lock) {
                File dir = getLogDir(context);
                File targetFile = new File(dir, sourceFile.getName());
                boolean b = LogFileCopier.copy(targetFile, sourceFile);
                Boolean result = Boolean.valueOf(b);
                obj = result;
            }
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        if (obj instanceof Failure) {
            return false;
        }
        return (boolean) obj;
    }

    /**
     * Priority 6 is rendered as level E; the stack trace of th is appended to the entry.
     */
    public static final void logError(
            Context context,
            String arg1,
            String arg2,
            Throwable th) {
        context.getClass();
        th.getClass();
        Log.e(arg1, "messageList》 ".concat(arg2), th);
        Context unwrapped = context.getApplicationContext();
        unwrapped.getClass();
        INSTANCE.enqueueLog(unwrapped, th, 6, arg1, arg2);
    }

    /**
     * Priority 5 is rendered as W, with no stack trace.
     */
    public static final void logWarning(
            Context context,
            String arg1,
            String arg2) {
        context.getClass();
        arg2.getClass();
        Log.w(arg1, "messageList》 ".concat(arg2));
        Context unwrapped = context.getApplicationContext();
        unwrapped.getClass();
        INSTANCE.enqueueLog(unwrapped, null, 5, arg1, arg2);
    }

    /**
     * Builds "time [pid:N] [thread:name] L/tag:" followed by a newline, the message, and for
     * errors a newline and the stack trace, then queues it with its timestamp.
     */
    public final void enqueueLog(
            Context context,
            Throwable th,
            int priority,
            String tag,
            String message) {
        MessageListLogger.appContext = context.getApplicationContext();
        long timeMillis = System.currentTimeMillis();
        ThreadLocal threadLocal = dateFormat;
        Object myFormat = threadLocal.get();
        myFormat.getClass();
        String currentTimeStr = WindowUtils.formatTime(timeMillis, (SimpleDateFormat) myFormat);
        String pid = String.valueOf(android.os.Process.myPid());
        String threadName = Thread.currentThread().getName();
        StringBuilder sb0 = new StringBuilder(currentTimeStr + " [pid:" + pid + "] [thread:" + threadName + "] ");
        // Priorities outside 2 to 6 keep the default D.
        String lvl = "D";
        switch (priority) {
            case 2:
                lvl = "V";
                break;
            case 3:
                lvl = "D";
                break;
            case 4:
                lvl = "I";
                break;
            case 5:
                lvl = "W";
                break;
            case 6:
                lvl = "E";
                break;
        }
        sb0.append("" + lvl + "/" + tag + ":\n");
        sb0.append(message);
        if (th != null) {
            sb0.append("\n");
            String st = Log.getStackTraceString(th);
            sb0.append(st);
        }
        String logStr = sb0.toString();
        Object result;
        try {
            // Starts the worker before offering, so the queued entry is certain to have a flusher.
            startFlushWorker();
            Long time = timeMillis;
            // Stored as (text, time), the order flushQueues casts back to (String, Number).
            result = backQueue.offer(new Pair(logStr, time));
        } catch (Throwable th0) {
            result = new Failure(th0);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            Log.e("MessageListLog", "messageList》 #提交【消息列表独立日志写入】失败", error);
        }
    }
}
