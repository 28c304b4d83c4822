package unnamed;

import android.util.Pair;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.io.FilesKt;

/**
 * 会话未读对齐日志工具类
 */
public final class ConversationUnreadAlignLog {

    public static final ConversationUnreadAlignLog INSTANCE = new ConversationUnreadAlignLog();
    public volatile static boolean flusherStarted = false;
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(6));
    public static volatile Context appContext = null;
    public static volatile StandaloneLogCallback callback = null;
    /**
     * Holds conversation ids that arrive before a callback is set; flushPending replays them in
     * order.
     */
    public static final BoundedLongQueue cache = new BoundedLongQueue(64);
    public static volatile String logVersion = null;
    public static volatile ConcurrentLinkedQueue<Pair> writeQueue = new ConcurrentLinkedQueue<>();
    /**
     * logEvent only adds to pendingQueue. drainQueue swaps the two queues when writeQueue is
     * empty.
     */
    public static volatile ConcurrentLinkedQueue<Pair> pendingQueue = new ConcurrentLinkedQueue<>();
    public static final Object lock = new Object();
    public static final ThreadLocal<SimpleDateFormat> dateFormat = ThreadLocal.withInitial(new DateFormatSupplier(5));
    /**
     * Byte count of the blank-line separator appended to each entry, 2 in UTF-8.
     */
    public static final int separatorLength = "\n\n".getBytes(StandardCharsets.UTF_8).length;

    public static void scheduleAlign(Context context, long conversationId) {
        ConversationUnreadAlignLog.appContext = context.getApplicationContext();
        final StandaloneLogCallback listener = callback;
        // appContext is stored in every case. With no callback the id waits in the cache for
        // flushPending.
        if (listener == null) {
            cache.add(conversationId);
        } else {
            listener.invoke(context.getApplicationContext(), conversationId);
        }
    }

    public static void logEvent(Context context, String message) {
        Log.w("ConversationUnreadAlign", "convUnreadAlign》 " + message);
        final ConversationUnreadAlignLog instance = INSTANCE;
        ConversationUnreadAlignLog.appContext = context.getApplicationContext().getApplicationContext();
        final long currentTimeMillis = System.currentTimeMillis();
        final SimpleDateFormat dateFormat = ConversationUnreadAlignLog.dateFormat.get();
        final String timestamp = ConcatFormatter.formatTimestamp(currentTimeMillis, dateFormat);
        // Each message is prefixed with the time, pid and thread name before it is queued.
        final String combinedMessage = timestamp + " [pid:" + android.os.Process.myPid()
                + "] [thread:" + Thread.currentThread().getName() + "] " + "W/ConversationUnreadAlign:\n" + message;
        Throwable exception = null;
        // Any failure while starting the flusher or queuing is logged and not rethrown to the
        // caller.
        try {
            instance.startFlusher();
            pendingQueue.offer(new Pair(combinedMessage, currentTimeMillis));
        } catch (Throwable it) {
            exception = it;
        }
        if (exception != null) {
            Log.e("ConversationUnreadAlignLog", "convUnreadAlign》 #提交【会话未读对齐独立日志写入】失败", exception);
        }
    }

    public static void flushPending() {
        final Context context = ConversationUnreadAlignLog.appContext;
        // Nothing is replayed until both appContext and a callback exist. Until then, cached ids
        // stay queued.
        if (context == null) return;
        final StandaloneLogCallback listener = callback;
        if (listener == null) return;
        Long conversationId;
        while ((conversationId = (Long) cache.poll()) != null) {
            listener.invoke(context, conversationId);
        }
    }

    public static boolean drainQueue() {
        final Context context = appContext;
        // Returns false when there is no context or nothing to write. Returns true once a batch
        // was attempted, even if writing failed.
        if (context == null) return false;
        if (!writeQueue.isEmpty()) {
            // 主队列有数据，直接使用
        } else if (!pendingQueue.isEmpty()) {
            // 主队列为空，pending 有数据，交换
            final ConcurrentLinkedQueue<Pair> tmp = writeQueue;
            writeQueue = pendingQueue;
            pendingQueue = tmp;
            if (writeQueue.isEmpty()) return false;
        } else {
            return false;
        }
        final ArrayList<Pair> logsToWrite = new ArrayList<>();
        Pair item;
        while ((item = writeQueue.poll()) != null) {
            logsToWrite.add(item);
        }
        if (logsToWrite.isEmpty()) return false;
        Throwable exception = null;
        try {
            // Holding lock keeps writes from interleaving with exportLogFile copying from the same
            // directory.
            synchronized (lock) {
                for (final Pair log : logsToWrite) {
                    writeLogFile(context, (String) log.first, ((Number) log.second).longValue());
                }
            }
        } catch (Throwable it) {
            exception = it;
        }
        if (exception != null) {
            Log.e("ConversationUnreadAlignLog", "convUnreadAlign》 #写入【会话未读对齐独立日志文件】失败", exception);
        }
        return true;
    }

    public static void writeLogFile(Context context, String message, long timestamp) throws IOException {
        final String str = StandaloneLogEntryFormatter.formatEntry(separatorLength, message, "会话未读对齐日志");
        final String logToWrite = str + "\n\n";
        final long size = StandaloneLogEntryFormatter.byteSize(logToWrite);
        final File logDir = getLogDir(context);
        final String version = logVersion;
        // Without logVersion, the entry is reported as an error and dropped, not retried.
        if (version == null) {
            AppLogger.error("会话未读对齐日志版本未初始化");
            return;
        }
        final File logFile = CommonUtils2.getOrCreateLogFile(logDir, version, timestamp, "conversation_unread_align_", size);
        FilesKt.appendText(logFile, logToWrite, StandardCharsets.UTF_8);
    }

    public static File getLogDir(Context context) {
        // Logs live in the app cache directory, which the system may clear.
        final File dir = new File(context.getApplicationContext().getCacheDir(), "conversation_unread_align_logs");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public void startFlusher() {
        // The volatile flag skips the lock once set. The recheck inside means the task is
        // scheduled only once, every 100 ms, with no initial delay.
        if (flusherStarted) return;
        synchronized (this) {
            if (flusherStarted) return;
            flusherStarted = true;
            scheduler.scheduleWithFixedDelay(new LogFlushTask(10), 0L, 100L, TimeUnit.MILLISECONDS);
        }
    }

    public static boolean exportLogFile(Context context, File file) {
        appContext = context.getApplicationContext();
        try {
            synchronized (lock) {
                // Only the name of the given file is used to locate the source in the log
                // directory. Any failure returns false.
                final File cacheFile = new File(getLogDir(context), file.getName());
                return LogFileCopier.copy(cacheFile, file);
            }
        } catch (Throwable it) {
            return false;
        }
    }

    public static ArrayList listLogFiles(Context context, long timestamp) {
        final File dir = getLogDir(context);
        final String version = logVersion;
        // Returns null while logVersion is unset. Otherwise only non-empty files are returned.
        if (version == null) {
            AppLogger.error("会话未读对齐日志版本未初始化");
            return null;
        }
        final Iterable logFiles = (Iterable) CommonUtils2.listLogFilesByDate(version, "conversation_unread_align_", dir, timestamp);
        final ArrayList arrayList = new ArrayList();
        for (final Object element : logFiles) {
            if (((File) element).length() > 0) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

}
