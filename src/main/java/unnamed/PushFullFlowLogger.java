/*
 * Keeps a separate push-flow log in the app's cache directory alongside logcat. logError and
 * logWarning build a one-line message, send it to logcat, queue a timestamped entry through
 * appendLogEntry, and report the time to flushCallback, or hold the time in pendingTimes until a
 * callback exists. The first queued entry starts a single-thread scheduler that runs LogFlushTask
 * every 100 ms. writeQueuedLogs drains the queues and appends each entry to a versioned file while
 * holding lock, which copyLogFile also takes, so a copy never overlaps a write.
 */
package unnamed;

import android.util.Pair;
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
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class PushFullFlowLogger {
    public static final ScheduledExecutorService scheduler;
    public static final ThreadLocal dateFormat;
    /**
     * UTF-8 byte length of the two-newline separator, which is 2, passed to formatEntry.
     */
    public static final int newlineLength;
    public static final Object lock = new Object();
    /**
     * Created with capacity 64. It buffers flush timestamps while flushCallback is unset.
     */
    public static final BoundedLongQueue pendingTimes = new BoundedLongQueue(64);
    public static final PushFullFlowLogger INSTANCE = new PushFullFlowLogger();
    /**
     * Entries are offered to spareQueue and read from pendingQueue. The two are swapped only when
     * pendingQueue is empty.
     */
    public static volatile ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();
    public static volatile ConcurrentLinkedQueue spareQueue = new ConcurrentLinkedQueue();
    public static volatile boolean flushScheduled;
    public static volatile Context appContext;
    public static volatile StandaloneLogCallback flushCallback;
    public static volatile String cachedVersion;

    static {
        ScheduledExecutorService scheduledExecutorServiceNewSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(15));
        scheduler = scheduledExecutorServiceNewSingleThreadScheduledExecutor;
        // Each thread gets its own formatter because SimpleDateFormat is not thread-safe.
        dateFormat = ThreadLocal.withInitial(new DateFormatSupplier(17));
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = "\n\n".getBytes(charset);
        newlineLength = bytes.length;
    }

    public final void startFlushScheduler() {
        // The volatile check skips the lock once scheduling has happened. The second check inside
        // synchronized stops two racing threads from both scheduling the task.
        if (flushScheduled) {
            return;
        }
        synchronized (this) {
            if (!flushScheduled) {
                flushScheduled = true;
                // The first run starts at once, and each later run starts 100 ms after the
                // previous one ends.
                scheduler.scheduleWithFixedDelay(new LogFlushTask(18), 0L, 100L, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Returns true when it took at least one entry, even if the write then failed. Returns false
     * when no context is known yet or both queues are empty.
     */
    public static boolean writeQueuedLogs() {
        Context context = appContext;
        if (context != null) {
            boolean hasPending;
            // Leftover entries in pendingQueue are drained first, and only once it is empty are
            // the queues swapped.
            if (!pendingQueue.isEmpty()) {
                hasPending = true;
            } else if (spareQueue.isEmpty()) {
                hasPending = false;
            } else {
                // Swap the queues so new entries keep going to the spare one while this batch is written.
                ConcurrentLinkedQueue tempQueue = pendingQueue;
                pendingQueue = spareQueue;
                spareQueue = tempQueue;
                hasPending = !pendingQueue.isEmpty();
            }
            if (hasPending) {
                ArrayList entries = new ArrayList();
                for (Pair polled = (Pair) pendingQueue.poll(); polled != null; polled = (Pair) pendingQueue.poll()) {
                    entries.add(polled);
                }
                if (!entries.isEmpty()) {
                    try {
                        synchronized (lock) {
                            int count = entries.size();
                            for (int i = 0; i < count; i++) {
                                Pair entry = (Pair) entries.get(i);
                                String first = (String) entry.first;
                                long jLongValue = ((Number) entry.second).longValue();
                                // Each entry is formatted and followed by a blank line. Its byte
                                // size and timestamp go to getOrCreateLogFile, together with the
                                // directory, version and file prefix, to pick the target file.
                                String str2 = StandaloneLogEntryFormatter.formatEntry(newlineLength, first, "推送全流程日志").concat("\n\n");
                                long size2 = StandaloneLogEntryFormatter.byteSize(str2);
                                File orCreateLogFile = CommonUtils2.getOrCreateLogFile(getLogDirectory(context), getLogVersion(context), jLongValue, "push_full_flow_", size2);
                                FilesKt.appendText(orCreateLogFile, str2, StandardCharsets.UTF_8);
                            }
                        }
                    } catch (Throwable th) {
                        Log.e("PushFullFlowLog", "pushFullFlow》 #写入【推送全流程独立日志文件】失败", th);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replays buffered timestamps to flushCallback only when both it and a context are set;
     * otherwise they stay buffered.
     */
    public static void flushPendingCallbacks() {
        Context context = appContext;
        if (context != null) {
            StandaloneLogCallback callback = flushCallback;
            if (callback != null) {
                for (Long l = (Long) pendingTimes.poll(); l != null; l = (Long) pendingTimes.poll()) {
                    callback.invoke(context, l);
                }
            }
        }
    }

    public final void appendLogEntry(Context context, Throwable th, int priority, String tag, String message) {
        // Stores the application context so background writes have one even before any flush.
        appContext = context.getApplicationContext();
        long jCurrentTimeMillis = System.currentTimeMillis();
        String strJ = ConcatFormatter.formatTime(jCurrentTimeMillis, (SimpleDateFormat) dateFormat.get());
        int iMyPid = android.os.Process.myPid();
        String name = Thread.currentThread().getName();
        // The header reads as "<time> [pid:123] [thread:main] E/Tag:", followed by a newline, the
        // message, and the stack trace if a Throwable is given.
        StringBuilder sb = new StringBuilder(strJ + " [pid:" + iMyPid + "] [thread:" + name + "] ");
        // Priorities outside 2 to 6 fall back to D.
        String str = "D";
        switch (priority) {
            case 2:
                str = "V";
                break;
            case 3:
                str = "D";
                break;
            case 4:
                str = "I";
                break;
            case 5:
                str = "W";
                break;
            case 6:
                str = "E";
                break;
        }
        StringBuilder sb2 = new StringBuilder(str);
        sb2.append("/");
        sb2.append(tag);
        sb2.append(":\n");
        sb.append(sb2.toString());
        sb.append(message);
        if (th != null) {
            sb.append("\n");
            sb.append(Log.getStackTraceString(th));
        }
        try {
            // The scheduler starts lazily with the first entry. A failure here drops only this
            // entry.
            startFlushScheduler();
            spareQueue.offer(new Pair(sb.toString(), Long.valueOf(jCurrentTimeMillis)));
        } catch (Throwable th2) {
            Log.e("PushFullFlowLog", "pushFullFlow》 #提交【推送全流程独立日志写入】失败", th2);
        }
    }

    public static File getLogDirectory(Context context) {
        File file = new File(context.getApplicationContext().getCacheDir(), "push_full_flow_logs");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Looks up the integer resource by name, where an identifier of 0 means not found. A positive
     * value is combined with "v" by concatIntString and cached.
     */
    public static String getLogVersion(Context context) {
        String str = cachedVersion;
        if (str != null) {
            return str;
        }
        int identifier = context.getResources().getIdentifier("log_upload_push_full_flow_version", "integer", context.getPackageName());
        if (identifier > 0) {
            int integer = context.getResources().getInteger(identifier);
            if (integer > 0) {
                String strConcatIntString = DebugUtils.concatIntString(integer, "v");
                cachedVersion = strConcatIntString;
                return strConcatIntString;
            }
            // A zero or negative value goes to throwIllegalArgumentFor, and the null return is
            // reached only if that call returns.
            ThrowingResultMapper.throwIllegalArgumentFor(DebugUtils.concatIntString(integer, "推送全流程日志版本配置非法: "));
            return null;
        }
        // A missing resource is logged and null is returned uncached, so every later call looks it
        // up again.
        AppLogger.logMessage("推送全流程日志版本资源缺失: log_upload_push_full_flow_version");
        return null;
    }

    /**
     * Reports a timestamp immediately when a callback is set, and otherwise buffers it in
     * pendingTimes.
     */
    public static final void enqueueFlushTime(Context context, long time) {
        appContext = context.getApplicationContext();
        StandaloneLogCallback callback = flushCallback;
        if (callback == null) {
            pendingTimes.offer(time);
        } else {
            callback.invoke(context.getApplicationContext(), time);
        }
    }

    /**
     * Blank stage or question values become placeholders, CR and LF in details become spaces, and
     * blank details become a placeholder, so the message always stays on one line.
     */
    public static String buildFullFlowMessage(String stage, String question, String details) {
        String str;
        if (StringUtils.isBlank(stage)) {
            stage = "未知阶段";
        }
        if (StringUtils.isBlank(question)) {
            question = "未知问题";
        }
        String strE = StringsKt.replace(StringsKt.replace(details, "\r", " ", false), "\n", " ", false);
        if (StringUtils.isBlank(strE)) {
            str = "无";
        } else {
            str = strE;
        }
        return ConcatFormatter.name("#覆盖【推送全流程】: 初始化/个推CID/厂商Token/个推设备绑定/环信设备绑定/消息接收/业务解析/通知展示/日志上传，阶段#", stage, "，问题#", question, "，详情#").append(str).toString();
    }

    public static final void logError(Context token, String tag, String stage, String question, String details, Throwable th) {
        StringUtils2.checkNotNull(tag, stage, question, details);
        String strBuildFullFlowMessage = buildFullFlowMessage(stage, question, details);
        if (th == null) {
            Log.e(tag, "pushFullFlow》 ".concat(strBuildFullFlowMessage));
        } else {
            Log.e(tag, "pushFullFlow》 ".concat(strBuildFullFlowMessage), th);
        }
        PushFullFlowLogger pushFullFlowLoggerINSTANCE = INSTANCE;
        Context applicationContext = token.getApplicationContext();
        // Priority 6 produces the E tag in the file entry.
        pushFullFlowLoggerINSTANCE.appendLogEntry(applicationContext, th, 6, tag, strBuildFullFlowMessage);
        Context applicationContext2 = token.getApplicationContext();
        // Both logError and logWarning report the current time after queueing, so a flush callback
        // sees every logged event.
        enqueueFlushTime(applicationContext2, System.currentTimeMillis());
    }

    public static final void logWarning(Context token, String tag, String stage, String question, String details) {
        StringUtils2.checkNotNull(tag, stage, question, details);
        String strBuildFullFlowMessage = buildFullFlowMessage(stage, question, details);
        Log.w(tag, "pushFullFlow》 " + strBuildFullFlowMessage);
        PushFullFlowLogger pushFullFlowLoggerINSTANCE = INSTANCE;
        Context applicationContext = token.getApplicationContext();
        // Priority 5 produces the W tag in the file entry.
        pushFullFlowLoggerINSTANCE.appendLogEntry(applicationContext, null, 5, tag, strBuildFullFlowMessage);
        Context applicationContext2 = token.getApplicationContext();
        enqueueFlushTime(applicationContext2, System.currentTimeMillis());
    }

    /**
     * Runs LogFileCopier.copy on sourceFile and the same-named file in the log directory while
     * holding lock, so no queued write runs at the same time. Any Throwable gives false.
     */
    public static final boolean copyLogFile(Context context, File sourceFile) {
        appContext = context.getApplicationContext();
        try {
            boolean copied;
            synchronized (lock) {
                File file = new File(getLogDirectory(context), sourceFile.getName());
                copied = LogFileCopier.copy(file, sourceFile);
            }
            return copied;
        } catch (Throwable unused) {
            return false;
        }
    }
}
