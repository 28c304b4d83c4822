/*
 * Writes chat-mixed log entries to their own files in the app cache directory, away from the
 * calling thread. log formats a line, makes sure a task is scheduled on a single daemon thread
 * with 100 ms between runs, and offers the text with its time to writeQueue. flushQueue drains
 * readQueue, first swapping in writeQueue when readQueue is empty, and writes each entry under
 * lock through writeLog. Every file operation needs version to be set. flushQueue also needs
 * appContext, which only log stores, and flushPending needs both appContext and writer.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.io.FilesKt;

/**
 * 【串会话独立日志文件】
 */
public final class ChatMixedLogger {

    /**
     * 应用级 Context，写入日志文件时使用
     */
    public static volatile Context appContext;
    /**
     * 【初始化】日志版本号：未初始化时不读写日志文件
     */
    public static volatile String version;
    /**
     * 【初始化】串会话独立日志记录具体行为
     */
    public static volatile StandaloneLogCallback writer;
    /**
     * 延迟执行的线程池
     */
    public static final ScheduledExecutorService flushExecutor =
            Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(3));
    /**
     * 是否已调度定时任务
     */
    public static volatile boolean scheduled = false;
    /**
     * 待写入的日志文件时间戳
     */
    public static final BoundedLongQueue pendingTimestamps = new BoundedLongQueue(64);
    /**
     * 【消费者队列】待写入文件的日志数据
     */
    public static volatile ConcurrentLinkedQueue<Pair2> readQueue = new ConcurrentLinkedQueue<>();
    /**
     * 【生产者队列】log()调用后 数据存放其中
     */
    public static volatile ConcurrentLinkedQueue<Pair2> writeQueue = new ConcurrentLinkedQueue<>();
    /**
     * 写入日志文件时加锁
     */
    public static final Object lock = new Object();
    /**
     * Shared instance for the instance methods log and ensureFlushScheduled; ensureFlushScheduled
     * locks on this object.
     */
    public static final ChatMixedLogger instance = new ChatMixedLogger();
    /**
     * 日期格式化工具
     */
    public static final ThreadLocal dateFormat = ThreadLocal.withInitial(new DateFormatSupplier(2));
    /**
     * 换行符字节长度
     */
    public static final int newlineLength = "\n\n".getBytes(StandardCharsets.UTF_8).length;

    /**
     * 清理旧日志文件（非当前版本）
     */
    public static int deleteOldLogs(Context context) {
        // Reads the volatile field once, so the null check and the file matching below use the
        // same value even if the field changes in between.
        String version = ChatMixedLogger.version;
        if (version == null) {
            AppLogger.report("串会话日志版本未初始化");
            return 0;
        }
        File[] files = getLogDir(context).listFiles();
        // listFiles returns null when the directory cannot be listed, and that case counts as zero
        // deletions.
        if (files == null) return 0;
        int deletedCount = 0;
        for (File file : files) {
            // Removes only files that have the chat_mixed_message_ versioned naming but do not
            // belong to the current version; a file whose delete fails is skipped and not counted.
            if (StandaloneLogFiles.isVersionedLogFile(file, "chat_mixed_message_") &&
                    !StandaloneLogFiles.isLogFileOfBase(file, version, "chat_mixed_message_")) {
                if (file.delete()) {
                    deletedCount++;
                }
            }
        }
        return deletedCount;
    }

    /**
     * 处理等待中的日志时间戳
     */
    public static void flushPending() {
        // If appContext or writer is unset, nothing is polled and the queued timestamps wait for a
        // later call.
        Context context = appContext;
        if (context == null) return;
        StandaloneLogCallback listener = writer;
        if (listener == null) return;
        Long ts = (Long) pendingTimestamps.poll();
        while (ts != null) {
            listener.invoke(context, ts);
            ts = (Long) pendingTimestamps.poll();
        }
    }

    /**
     * 获取日志目录，不存在时创建
     */
    public static File getLogDir(Context context) {
        File logDir = new File(context.getApplicationContext().getCacheDir(), "chat_mixed_logs");
        // The mkdirs result is ignored, so a directory that could not be created is still returned
        // as a File.
        if (!logDir.exists()) logDir.mkdirs();
        return logDir;
    }

    /**
     * 读取指定时间的非空日志文件
     */
    public static ArrayList<File> readLogs(Context context, long timestamp) {
        File directory = getLogDir(context);
        String version = ChatMixedLogger.version;
        // When the version is missing this returns null, while deleteOldLogs returns 0 in that
        // case, so callers must handle null as well as an empty list.
        if (version == null) {
            AppLogger.report("串会话日志版本未初始化");
            return null;
        }
        // Asks CommonUtils2 for this version's files that match the timestamp, then keeps only
        // files with a nonzero length.
        Iterable files = (Iterable) CommonUtils2.listLogFilesByDate(version, "chat_mixed_message_", directory, timestamp);
        ArrayList<File> arrayList = new ArrayList<>();
        for (Object obj : files) {
            if (((File) obj).length() > 0) {
                arrayList.add((File) obj);
            }
        }
        return arrayList;
    }

    /**
     * 确保刷盘任务已调度
     */
    public final void ensureFlushScheduled() {
        // Double-checked flag: the unlocked read of the volatile flag skips the lock once the task
        // is scheduled, and the second check under the lock keeps two first callers from both
        // scheduling it.
        if (scheduled) return;
        synchronized (this) {
            if (scheduled) return;
            scheduled = true;
            // Runs at once, then waits 100 ms after each run ends before starting the next, always
            // on the single daemon thread of flushExecutor.
            flushExecutor.scheduleWithFixedDelay(
                    new LogFlushTask(7),
                    0,
                    100,
                    TimeUnit.MILLISECONDS
            );
        }
    }

    public static boolean flushQueue() {
        Context context = appContext;
        if (context == null) return false;
        // readQueue is drained first, and the producer queue is swapped in only when readQueue is
        // empty, so new log calls fill the emptied queue while this one drains. Example: readQueue
        // is empty and writeQueue holds three entries; after the swap readQueue holds three and
        // writeQueue is empty.
        if (readQueue.isEmpty()) {
            if (writeQueue.isEmpty()) {
                return false;
            }
            ConcurrentLinkedQueue<Pair2> newRead = writeQueue;
            writeQueue = readQueue;
            readQueue = newRead;
            // Checks again after the swap and returns false if the swapped-in queue turned out to
            // have no entries.
            if (readQueue.isEmpty()) {
                return false;
            }
        }
        // Drains into a local list, so entries offered from now on wait for the next call.
        List<Pair2> snapshot = new ArrayList<>();
        Pair2 polled = readQueue.poll();
        while (polled != null) {
            snapshot.add(polled);
            polled = readQueue.poll();
        }
        if (snapshot.isEmpty()) {
            return false;
        } else {
            try {
                // The lock serializes writes, so one snapshot's entries land in queue order. If a
                // write throws, the loop stops, the rest of the snapshot is not written, and the
                // method still returns true.
                synchronized (lock) {
                    for (Pair2 entry : snapshot) {
                        ChatMixedLogger.writeLog(context, (String) entry.first, ((Number) entry.second).longValue());
                    }
                }
            } catch (Throwable th) {
                Log.e("ChatMixedMessageLog", "chatMixed》 #写入【串会话独立日志文件】失败", th);
            }
            return true;
        }
    }

    /**
     * 格式化一条日志并写入对应的日志文件
     */
    public static void writeLog(Context context, String message, long timestamp) throws IOException {
        // Formats the entry using the byte length of "\n\n" (2 in UTF-8) and a label, appends a
        // blank line, and measures the result in bytes.
        String logEntry = StandaloneLogEntryFormatter.formatEntry(newlineLength, message, "串会话日志").concat("\n\n");
        long newEntryBytes = StandaloneLogEntryFormatter.byteSize(logEntry);
        File directory = getLogDir(context);
        String version = ChatMixedLogger.version;
        if (version == null) {
            AppLogger.report("串会话日志版本未初始化");
            return;
        }
        // The entry's byte size, the version, the timestamp and the prefix go to
        // getOrCreateLogFile, which picks the file that receives the text.
        File logFile = CommonUtils2.getOrCreateLogFile(directory, version, timestamp, "chat_mixed_message_", newEntryBytes);
        FilesKt.writeText(logFile, logEntry, StandardCharsets.UTF_8);
    }

    /* ---------------------------- API ---------------------------- */

    /**
     * 记录日志
     */
    public final void log(Context context, Throwable th, int priority, String str, String str2) {
        // Stores the application context rather than the caller's context; flushQueue does nothing
        // until this has run at least once.
        appContext = context.getApplicationContext();
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) dateFormat.get();
        String date = ConcatFormatter.formatTime(currentTimeMillis, simpleDateFormat);
        // Builds a header such as "<time> [pid:1234] [thread:main] W/Tag:", followed by a newline
        // and the message, and adds the stack trace on a further line when th is not null.
        StringBuilder sb = new StringBuilder(date + " [pid:" + android.os.Process.myPid() + "] [thread:" + Thread.currentThread().getName() + "] ");
        String level;
        // Maps priority to a level letter: 2 gives V, 4 gives I, 5 gives W, 6 gives E, and any
        // other value, including 3, gives D.
        if (priority == 2) {
            level = "V";
        } else if (priority == 4) {
            level = "I";
        } else if (priority == 5) {
            level = "W";
        } else if (priority == 6) {
            level = "E";
        } else {
            level = "D";
        }
        sb.append(level + "/" + str + ":\n");
        sb.append(str2);
        if (th != null) {
            sb.append("\n");
            sb.append(Log.getStackTraceString(th));
        }
        String msg = sb.toString();
        // A failure while scheduling or enqueueing is only logged and never reaches the caller,
        // and the entry is then lost.
        try {
            // 确保定时写入任务已启动
            ensureFlushScheduled();
            // 放入生产者队列
            writeQueue.offer(new Pair2(msg, currentTimeMillis));
        } catch (Throwable th2) {
            Log.e("ChatMixedMessageLog", "chatMixed》 #提交【串会话独立日志写入】失败", th2);
        }
    }
}
