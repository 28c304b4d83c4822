/*
 * Buffers contact-flow log text in memory and appends it to files in a contact_flow_logs folder
 * under the app cache, with a single-thread scheduled executor doing the writing. writeLog builds
 * a line with time, pid, thread name and level, makes sure the fixed-delay task is scheduled, and
 * offers the entry to swapQueue. flushLogs takes swapQueue over as writeQueue once writeQueue is
 * empty, drains it, and appends each entry while holding lock, the same monitor importFile copies
 * under. flushLogs and flushPending do nothing until writeLog, enqueueTimestamp or importFile has
 * stored the application context.
 */
package unnamed;

import android.util.Pair;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 写入通讯录链路日志
 */
public final class ContactFlowLogger {
    public static final ContactFlowLogger INSTANCE = new ContactFlowLogger();
    public static final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(4));
    /**
     * Keyed by "errorType|feature|message"; each value is the (stack trace, time in ms) pair that
     * shouldThrottle last accepted.
     */
    public static final ConcurrentHashMap throttleMap = new ConcurrentHashMap();
    public static final BoundedLongQueue pendingTimestamps = new BoundedLongQueue(64);
    public static volatile StandaloneLogCallback flushCallback;
    public static volatile boolean flushScheduled = false;
    public static volatile Context appContext;
    public static volatile String logVersion;
    public static final Object lock = new Object();
    /**
     * Producers offer only to swapQueue and flushLogs polls only writeQueue; both fields are
     * volatile because flushLogs swaps the references while writers on other threads read
     * swapQueue.
     */
    public static volatile ConcurrentLinkedQueue writeQueue = new ConcurrentLinkedQueue();
    public static volatile ConcurrentLinkedQueue swapQueue = new ConcurrentLinkedQueue();
    public static final ThreadLocal dateFormat = ThreadLocal.withInitial(new DateFormatSupplier(3));
    public static final int newlineLength = "\n\n".getBytes(StandardCharsets.UTF_8).length;

    /**
     * A null or blank detail yields "【联系人链路】问题#I，阶段#S，触发#T"; otherwise "，" and the detail follow
     * the trigger, so detail "x" ends the text with "触发#T，x".
     */
    public static String formatIssue(String stage, String trigger, String issue, String detail) {
        if (detail == null || StringsKt.isBlank(detail)) {
            return ConcatFormatter.builderOf("【联系人链路】问题#", issue, "，阶段#", stage, "，触发#")
                    .append(trigger).toString();
        }
        return ConcatFormatter.appendStrings(
                ConcatFormatter.builderOf("【联系人链路】问题#", issue, "，阶段#", stage, "，触发#"), trigger, "，", detail).toString();
    }

    /**
     * Pairs whose key is null or blank are dropped, and only the first 10 that remain are joined
     * as key#value with "，" between them; for example ("a","1"), ("","2"), ("b",null) gives
     * "a#1，b#null".
     */
    public static String joinDetails(Pair... pairs) {
        ArrayList list = new ArrayList();
        for (Pair pair : pairs) {
            if (!(pair.first == null || StringsKt.isBlank((CharSequence) pair.first))) {
                list.add(pair);
            }
        }
        return CollectionUtils.joinToString((Iterable) CollectionUtils.take(list, 10), "，", null, null,
                (Function1<Object, String>) item -> ((Pair) item).first + "#" + ((Pair) item).second, 30);
    }

    /**
     * Returns at once while appContext or flushCallback is missing; otherwise it polls
     * pendingTimestamps until it yields null and hands each timestamp to the callback with the
     * stored context.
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
        for (Long timestamp = (Long) pendingTimestamps.poll(); timestamp != null;
                timestamp = (Long) pendingTimestamps.poll()) {
            callback.invoke(context, timestamp);
        }
    }

    /**
     * With no callback yet, the timestamp waits in the bounded queue for a later flushPending;
     * with one, it is delivered right away.
     */
    public static final void enqueueTimestamp(Context context, long timestamp) {
        appContext = context.getApplicationContext();
        StandaloneLogCallback callback = flushCallback;
        if (callback == null) {
            pendingTimestamps.add(timestamp);
        } else {
            callback.invoke(context.getApplicationContext(), timestamp);
        }
    }

    /**
     * Returns true when the error should be recorded and false for a repeat; for example, a key
     * last stored with the same stack at 1,000 ms gives false at now 50,000 and true at now
     * 61,000.
     */
    public static boolean shouldThrottle(String errorType, String feature, String rawErrorMessage, String stackTrace, long now) {
        String throttleKey = "" + errorType + "|" + feature + "|" + rawErrorMessage;
        Pair last = (Pair) throttleMap.get(throttleKey);
        // the same stack trace under the same key within a minute is not recorded again
        if (last != null && Intrinsics.areEqual(last.first, stackTrace)
                && now - ((Number) last.second).longValue() < 60000L) {
            return false;
        }

        // A new key, a different stack trace or an expired window replaces the stored pair, so the
        // 60,000 ms window restarts from now.
        throttleMap.put(throttleKey, new Pair(stackTrace, now));
        return true;
    }

    /**
     * Copies between externalFile and the same-named file in the log folder while holding lock, so
     * the copy cannot interleave with flushLogs appends; any Throwable, including one from
     * getLogDir, yields false.
     */
    public static final boolean importFile(Context context, File externalFile) {
        appContext = context.getApplicationContext();
        try {
            synchronized (lock) {
                return LogFileCopier.copy(new File(ContactFlowLogger.getLogDir(context), externalFile.getName()), externalFile);
            }
        } catch (Throwable error) {
            return false;
        }
    }

    public static File getLogDir(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "contact_flow_logs");
        boolean exists = dir.exists();
        if (!exists) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * Logs an error and returns null when logVersion was never assigned; flushLogs then passes
     * that null on to getOrCreateLogFile.
     */
    public static String getLogVersion() {
        String finalVersion = logVersion;
        if (finalVersion != null) {
            return finalVersion;
        }
        AppLogger.logError("通讯录链路日志版本未初始化");
        return null;
    }

    /**
     * Double-checked: the volatile read skips the monitor once the task is scheduled, and the
     * second read under synchronized(this) keeps two racing first calls from scheduling two tasks.
     * The task runs at once, then 100 ms after each run ends.
     */
    public final void startFlushTask() {
        if (flushScheduled) return;
        synchronized (this) {
            if (flushScheduled) return;
            flushScheduled = true;
            executor.scheduleWithFixedDelay(new LogFlushTask(8), 0L, 100L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Returns false when no context is stored or both queues are empty, and true once a non-empty
     * batch was taken, even if writing it then failed.
     */
    public static boolean flushLogs() {
        Context context = appContext;
        if (context == null) {
            return false;
        }
        boolean needProcess = !writeQueue.isEmpty();
        // when the write queue is drained, take over the queue that new entries were offered to
        if (!needProcess && !swapQueue.isEmpty()) {
            ConcurrentLinkedQueue temp = writeQueue;
            writeQueue = swapQueue;
            swapQueue = temp;
            needProcess = !writeQueue.isEmpty();
        }
        if (!needProcess) return false;
        // The whole queue is drained before lock is taken; writers keep offering to swapQueue, so
        // what they add meanwhile waits for a later call.
        ArrayList batch = new ArrayList();
        Pair item = (Pair) writeQueue.poll();

        while (item != null) {
            batch.add(item);
            item = (Pair) writeQueue.poll();
        }

        if (batch.isEmpty()) {
            return false;
        }

        try {
            synchronized (lock) {
                int size = batch.size();
                for (int index = 0; index < size; index++) {
                    Pair entry = (Pair) batch.get(index);
                    String text = (String) entry.first;
                    long entryTime = ((Number) entry.second).longValue();
                    String content = StandaloneLogEntryFormatter.formatEntry(newlineLength, text, "通讯录链路日志").concat("\n\n");
                    long guard = StandaloneLogEntryFormatter.byteSize(content);
                    File dir = ContactFlowLogger.getLogDir(context);
                    String version = ContactFlowLogger.getLogVersion();
                    // Each entry resolves its own file from its own timestamp and byte size, so
                    // one batch can land in more than one file.
                    File file = CommonUtils2.getOrCreateLogFile(dir, version, entryTime, "contact_flow_", guard);
                    FilesKt.appendText(file, content, StandardCharsets.UTF_8);
                }
            }
        } catch (Throwable throwable) {
            String logTag = "ContactFlowLog";
            String contactFlowLog = "contactFlow》 #写入【联系人链路独立日志文件】失败";
            Log.e(logTag, contactFlowLog, throwable);
        }
        return true;
    }

    /**
     * Line shape is "<date> [pid:P] [thread:T] L/ContactFlowLog:", then the message on the next
     * line and, if error is set, its stack trace; level 6 gives "E", and 3 or any unlisted value
     * gives "D".
     */
    public final void writeLog(Context context, int logLevel, String message, Throwable error) {
        appContext = context.getApplicationContext();
        long timestamp = System.currentTimeMillis();
        String dateString = ConcatFormatter.formatTimestamp(timestamp, (SimpleDateFormat) dateFormat.get());
        int pid = android.os.Process.myPid();
        Thread currentThread = Thread.currentThread();
        StringBuilder builder = new StringBuilder();
        builder.append(dateString);
        builder.append(" [pid:");
        builder.append(pid);
        builder.append("] [thread:");
        builder.append(currentThread.getName());
        builder.append("] ");
        String levelChar = "D";
        switch (logLevel) {
            case 2: levelChar = "V"; break;
            case 4: levelChar = "I"; break;
            case 5: levelChar = "W"; break;
            case 6: levelChar = "E"; break;
        }
        builder.append(levelChar.concat("/ContactFlowLog:\n"));
        builder.append(message);

        if (error != null) {
            builder.append("\n");
            String stackTrace = Log.getStackTraceString(error);
            builder.append(stackTrace);
        }

        String content = builder.toString();
        try {
            Pair logEntry = new Pair(content, timestamp);
            startFlushTask();
            swapQueue.offer(logEntry);
        } catch (Throwable error1) {
            String logTag = "ContactFlowLog";
            String contactFlowLog = "contactFlow》 #提交【通讯录链路独立日志写入】失败";
            Log.e(logTag, contactFlowLog, error1);
        }
    }
}
