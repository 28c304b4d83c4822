/*
 * Buffers network detail log lines in memory and appends them in batches to UTF-8 files in the
 * network_detail_logs folder under the app cache directory. log formats each line with time, pid,
 * thread, level and tag. Before appContext is set, lines go to cache; after that they go to
 * writeQueue, and such calls make sure a repeating LogFlushTask is scheduled on the single-thread
 * executor. flushLogs swaps writeQueue into pendingQueue, drains it and writes each entry under
 * lock through appendLog, which picks or rotates the target file. version must be set before any
 * file operation, since getVersion guards it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.Result.Failure;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;

public final class NetworkDetailLogger {
    public static volatile Context appContext = null;
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own formatter from the
     * supplier.
     */
    public static final ThreadLocal dateFormat = ThreadLocal.withInitial(new DateFormatSupplier(14));
    public static final ScheduledExecutorService executor;
    public static final NetworkDetailLogger INSTANCE = new NetworkDetailLogger();
    public static volatile boolean initialized = false;

    static {
        // All scheduled work runs on this single thread, one run at a time.
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(13));
        executor = newSingleThreadScheduledExecutor;
    }

    public static void appendLog(File file, long j, String str) throws IOException {
        // Each entry is the formatted line followed by a blank line, encoded as UTF-8. Its byte
        // length decides whether it still fits in the current file.
        byte[] entryBytes = StandaloneLogEntryFormatter.formatEntry(newlineLength, str, "网络明细日志").concat("\n\n").getBytes(StandardCharsets.UTF_8);
        long length = entryBytes.length;
        Regex optionalDateProvider = StandaloneLogFiles.OPTIONAL_DATE_PREFIX_PATTERN;
        // prefix is built from j, the version and the fixed base name. A remembered file is reused
        // only if its name starts with this prefix.
        String prefix = StandaloneLogFiles.buildLogFileName(j, getVersion(), "network_detail_");
        String fileName = currentFileName;
        int i = 0;
        File target;
        findTarget:
        {
            // Keep appending to the current file while it matches the prefix and stays within 1 MiB
            if (fileName != null) {
                target = new File(file, fileName);
                if (target.exists()) {
                    String name = target.getName();
                    // Example: a 1,048,000-byte file plus a 600-byte entry gives 1,048,600, which
                    // is over 1,048,576, so a new file is chosen.
                    if (StringsKt.startsWith(name, prefix, false) && target.length() + length <= 1048576) {
                        break findTarget;
                    }
                }
            }
            Object obj = fileNameFormat.get();
            String timePart = ConcatFormatter.formatDate(j, (SimpleDateFormat) obj);
            String baseName = StandaloneLogFiles.buildLogFileName(j, getVersion(), "network_detail_");
            // Suffixes are tried from 0 upward, and the first name not on disk becomes
            // currentFileName; if _0 and _1 exist, _2 is used. After 10000 names are found taken,
            // the entry is dropped with a report and nothing is written.
            while (true) {
                if (i >= 10000) {
                    Logger.reportInvalidResume("网络明细日志创建文件达到最大索引: 10000");
                    return;
                }
                String candidateName = baseName + timePart + "_" + i + ".log";
                target = new File(file, candidateName);
                if (!target.exists()) {
                    currentFileName = target.getName();
                    break;
                }
                i++;
            }
        }
        // The stream opens in append mode, so existing content is kept. If a write fails,
        // closeFinally closes the stream and the error is rethrown to flushLogs.
        FileOutputStream fileOutputStream = new FileOutputStream(target, true);
        try {
            fileOutputStream.write(entryBytes);
        } catch (Throwable th) {
            kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
            throw th;
        }
        fileOutputStream.close();
    }

    /**
     * Holds formatted entries logged before appContext exists. It is created with the argument
     * 512.
     */
    public static final BoundedLongQueue cache = new BoundedLongQueue(512);
    /**
     * pendingQueue is what flushLogs drains, while log offers into writeQueue. Both fields are
     * volatile because flushLogs swaps them.
     */
    public static volatile ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();
    public static volatile ConcurrentLinkedQueue writeQueue = new ConcurrentLinkedQueue();
    /**
     * Serializes the appendLog loops, so concurrent flushes do not interleave choosing
     * currentFileName and writing.
     */
    public static final Object lock = new Object();
    public static volatile String version = null;
    /**
     * Name of the file appendLog last created. It is reused while it still fits and is replaced
     * when it does not.
     */
    public static volatile String currentFileName = null;
    public static final int newlineLength = "\n\n".getBytes(StandardCharsets.UTF_8).length;
    public static final ThreadLocal fileNameFormat = ThreadLocal.withInitial(new DateFormatSupplier(15));

    /**
     * Writes to Logcat with a fixed marker prefix, then queues the same message at level 3, which
     * log renders as D.
     */
    public static void logDebug(String str, String str2) {
        Log.d(str, "netDetail》 ".concat(str2));
        INSTANCE.log(3, str, str2, null);
    }

    /**
     * Deletes each listed file for which isLogFileOfBase is false against the current version. It
     * returns how many deletes succeeded; failed deletes are not counted.
     */
    public static final int deleteOldLogs(Context context) {
        String currentVersion = getVersion();
        int i = 0;
        for (File file : (List<File>) listLogFiles(getLogDir(context))) {
            if (!StandaloneLogFiles.isLogFileOfBase(file, currentVersion, "network_detail_") && file.delete()) {
                i++;
            }
        }
        return i;
    }

    public static File getLogDir(Context context) {
        // The directory is created on demand. The result of mkdirs is not checked.
        File file = new File(context.getApplicationContext().getCacheDir(), "network_detail_logs");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static String getVersion() {
        String str = version;
        if (str != null) {
            return str;
        }
        // With no version set, this calls throwIllegalStateMessage. The null return is reached
        // only if that call returns.
        ThrowingResultMapper.throwIllegalStateMessage("网络明细日志版本未初始化");
        return null;
    }

    public static List listLogFiles(File file) {
        // listFiles returns null when the directory cannot be listed, and that case yields an
        // empty list. Otherwise the array is copied and, when it has more than one entry, sorted
        // with the comparator chain.
        File[] listFiles = file.listFiles(new FileNameFilter(6));
        if (listFiles != null) {
            MultiComparator comparator = new MultiComparator(16);
            MultiCaseComparator caseComparator = new MultiCaseComparator(comparator, 10);
            if (listFiles.length != 0) {
                listFiles = Arrays.copyOf(listFiles, listFiles.length);
                if (listFiles.length > 1) {
                    Arrays.sort(listFiles, caseComparator);
                }
            }
            return Arrays.asList(listFiles);
        }
        return CollectionsKt.emptyList();
    }

    public static ArrayList findLogFiles(File file, long j) {
        String currentVersion = getVersion();
        // Keeps non-empty files of the current version whose timestamp equals the start of j's
        // day, plus any file sharing the timestamp of the file appendLog is currently writing.
        long dayStart = LogTimeUtils.startOfDayMs(j);
        String str = currentFileName;
        Long currentTimestamp = null;
        if (str != null) {
            File currentFile = new File(file, str);
            if (currentFile.exists()) {
                currentTimestamp = StandaloneLogFiles.getLogTimestamp(currentFile, "network_detail_");
            }
        }
        Iterable logFiles = listLogFiles(file);
        ArrayList arrayList = new ArrayList();
        Iterator it = logFiles.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            File logFile = (File) next;
            long logTimestamp = StandaloneLogFiles.getLogTimestamp(logFile, "network_detail_");
            if (logFile.length() > 0 && StandaloneLogFiles.isLogFileOfBase(logFile, currentVersion, "network_detail_")
                    && (logTimestamp == dayStart || (currentTimestamp != null && logTimestamp == currentTimestamp.longValue()))) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public static boolean flushLogs() {
        File logDir;
        Context context = appContext;
        if (context == null) {
            logDir = null;
        } else {
            logDir = getLogDir(context);
        }
        if (logDir == null) {
            return false;
        }
        // When pendingQueue is empty, the two queues are swapped, so entries offered by log become
        // this batch and new log calls land in the emptied queue. If both queues are empty there
        // is nothing to write.
        if (pendingQueue.isEmpty()) {
            if (writeQueue.isEmpty()) {
                return false;
            }
            ConcurrentLinkedQueue concurrentLinkedQueue = pendingQueue;
            pendingQueue = writeQueue;
            writeQueue = concurrentLinkedQueue;
            if (pendingQueue.isEmpty()) {
                return false;
            }
        }
        ArrayList arrayList = new ArrayList();
        // The whole batch is polled out first, so log can keep offering into the other queue
        // during file I/O.
        for (Pair2 pair2 = (Pair2) pendingQueue.poll(); pair2 != null; pair2 = (Pair2) pendingQueue.poll()) {
            arrayList.add(pair2);
        }
        if (arrayList.isEmpty()) {
            return false;
        }
        Object result;
        try {
            synchronized (lock) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Pair2 entry = (Pair2) it.next();
                    appendLog(logDir, ((Number) entry.second).longValue(), (String) entry.first);
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            Log.e("OkHttp", "netDetail》 #写入【网络明细独立日志文件】失败", exceptionOrNull);
        }
        // true means a batch was taken, even if writing it failed.
        return true;
    }

    /**
     * Checks the volatile flag both before and inside the lock, so the task is scheduled at most
     * once. It runs with zero initial delay and then 100 ms between the end of one run and the
     * start of the next.
     */
    public final void ensureFlushScheduled() {
        if (initialized) {
            return;
        }
        synchronized (this) {
            if (!initialized) {
                initialized = true;
                executor.scheduleWithFixedDelay(new LogFlushTask(17), 0L, 100L, TimeUnit.MILLISECONDS);
                return;
            }
        }
    }

    public final void log(int i, String str, String str2, Exception exc) {
        String level;
        long currentTimeMillis = System.currentTimeMillis();
        ThreadLocal threadLocal = dateFormat;
        Object obj = threadLocal.get();
        String time = ConcatFormatter.formatDate(currentTimeMillis, (SimpleDateFormat) obj);
        StringBuilder sb = new StringBuilder(time + " [pid:" + android.os.Process.myPid() + "] [thread:" + Thread.currentThread().getName() + "] ");
        // The level letters follow android.util.Log priorities: 2 is V, 3 is D, 4 is I, 5 is W and
        // 6 is E. Any other value also gives D.
        if (i != 2) {
            if (i != 3) {
                level = i != 4 ? i != 5 ? i != 6 ? "D" : "E" : "W" : "I";
            } else {
                level = "D";
            }
        } else {
            level = "V";
        }
        sb.append(level + "/" + str + ": ");
        sb.append(str2);
        // An exception adds its stack trace on the line after the message.
        if (exc != null) {
            sb.append("\n");
            sb.append(Log.getStackTraceString(exc));
        }
        String line = sb.toString();
        // Before a context is set, entries are kept in memory
        if (appContext == null) {
            cache.offer(new Pair2(line, Long.valueOf(currentTimeMillis)));
            if (appContext == null) {
                return;
            }
            // A context was set while offering; the initializer may already have drained cache.
            Object entry;
            // Moves whatever is still cached into writeQueue, in the order cache.poll returns it.
            while ((entry = cache.poll()) != null) {
                writeQueue.offer(entry);
            }
            ensureFlushScheduled();
            return;
        }
        ensureFlushScheduled();
        // ensureFlushScheduled runs before the offer, so each entry logged with a context present
        // has a flush task scheduled.
        writeQueue.offer(new Pair2(line, Long.valueOf(currentTimeMillis)));
    }
}
