/*
 * Keeps a separate log of group-membership anomaly events in a subdirectory of the app cache,
 * through static state shared by the whole class. save copies an existing file into that directory
 * and records the application context, which both flush methods need before they do anything.
 * flushPendingIds hands queued ids to the registered callback. flushPendingLogs drains queued text
 * entries and appends each one to a versioned file. Every file operation runs under lock, so a
 * copy and a batch write never interleave.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.Result.Failure;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.Unit;

/**
 * 离开群依旧收到信息日志
 */
public final class GroupMembershipAnomalyLogger {

    private static final String SOURCE = "group_membership_anomaly";

    private static final String TAG = "LeftGroupStillReceiveMessageLog";

    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(
        new NamedDaemonThreadFactory(11)
    );

    public static final GroupMembershipAnomalyLogger INSTANCE = new GroupMembershipAnomalyLogger();

    public static volatile StandaloneLogCallback logInvoker;
    public static final ConcurrentHashMap sharedMap = new ConcurrentHashMap();
    public static volatile Context appContext;

    public static final BoundedLongQueue pendingIds = new BoundedLongQueue(64);

    public static final Object lock = new Object();

    /**
     * Returns with the ids left queued when either the context or the callback is missing.
     * Otherwise each id is polled and passed to the callback until the queue is empty. Both
     * volatile fields are read once into locals so one flush never mixes two values.
     */
    public static void flushPendingIds() {
        Context context = appContext;
        if (context == null) {
            return;
        }
        StandaloneLogCallback invokerSnapshot = logInvoker;
        if (invokerSnapshot == null) {
            return;
        }

        for (Long l = (Long) pendingIds.poll(); l != null; l = (Long) pendingIds.poll()) {
            invokerSnapshot.invoke(context, l);
        }
    }

    /**
     * Resolves against the application context's cache dir, so the same folder results whichever
     * context is passed; the folder is created when absent.
     */
    public static File getLogDirectory(Context context) {
        File cacheDirectory = context.getApplicationContext().getCacheDir();
        File directory = new File(cacheDirectory, SOURCE + "_logs");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    public static volatile String cachedVersion;

    /**
     * Reads the integer resource log_upload_group_membership_anomaly_version and prefixes it with
     * v, so a value of 3 gives "v3". Only a successful lookup is cached. A missing resource is
     * logged and returns null, and a value of 0 or less goes to throwIllegalArgumentFor, so both
     * cases query the resources again on the next call.
     */
    public static String getVersion(Context context) {
        String cached = cachedVersion;
        if (cached != null) {
            return cached;
        }

        int resId = context.getResources().getIdentifier(
            "log_upload_" + SOURCE + "_version",
            "integer",
            context.getPackageName()
        );

        if (resId <= 0) {
            AppLogger.logMessage("离开群依旧收到信息日志版本资源缺失: log_upload_" + SOURCE + "_version");
            return null;
        }

        int versionValue = context.getResources().getInteger(resId);
        if (versionValue <= 0) {
            ThrowingResultMapper.throwIllegalArgumentFor("离开群依旧收到信息日志版本配置非法: " + versionValue);
            return null;
        }

        String version = "v" + versionValue;
        cachedVersion = version;
        return version;
    }

    public static final boolean save(Context context, File file) {
        // The context is stored first, so the flush methods can run even when the copy below
        // fails.
        appContext = context.getApplicationContext();
        Object result;
        Object outcome;
        try {
            boolean ok;
            synchronized (lock) {
                File newFile = new File(getLogDirectory(context), file.getName());
                ok = LogFileCopier.copy(newFile, file);
            }
            result = ok;
        } catch (Throwable th) {
            result = new Failure(th);
        }

        // Any Throwable from creating the directory or copying turns into false, so the caller
        // sees only a success flag.
        outcome = result;
        if (outcome instanceof Failure) {
            outcome = Boolean.FALSE;
        }

        return (Boolean) outcome;
    }

    /**
     * Two bytes in UTF-8, the length of the separator appended after each entry; it is passed to
     * formatEntry.
     */
    public static final int newlineByteLength = "\n\n".getBytes(StandardCharsets.UTF_8).length;
    public static volatile boolean saveFile;
    public static volatile ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();

    public static volatile ConcurrentLinkedQueue spareQueue = new ConcurrentLinkedQueue();

    public static boolean flushPendingLogs() {
        boolean hasData;
        Context appContext3 = appContext;
        if (appContext3 == null) {
            return false;
        }
        // When pendingQueue is empty but spareQueue holds entries, the two are swapped and the
        // former spare is drained instead.
        if (!pendingQueue.isEmpty()) {
            hasData = true;
        } else if (!spareQueue.isEmpty()) {
            ConcurrentLinkedQueue swap = pendingQueue;
            pendingQueue = spareQueue;
            spareQueue = swap;
            hasData = !pendingQueue.isEmpty();
        } else {
            hasData = false;
        }

        if (hasData) {
            List batch = new ArrayList();
            kotlin.Pair pair = (kotlin.Pair) pendingQueue.poll();
            while (pair != null) {
                batch.add(pair);
                pair = (kotlin.Pair) pendingQueue.poll();
            }

            if (batch.isEmpty()) {
                return false;
            }

            Throwable exception;
            Object outcome;
            try {
                synchronized (lock) {
                    // Entries are Pairs of a content string and a Number timestamp. Each is
                    // formatted, given a trailing blank line, and appended to the file chosen from
                    // its timestamp and byte size, so entries may land in different files. A
                    // failure ends the loop, and entries already polled but not yet written are
                    // not queued again.
                    for (Object entryObj : batch) {
                        kotlin.Pair entry = (kotlin.Pair) entryObj;
                        String content = (String) entry.getFirst();
                        long timestamp = ((Number) entry.getSecond()).longValue();

                        content = StandaloneLogEntryFormatter.formatEntry(newlineByteLength, content,
                            "离开群依旧收到信息日志").concat("\n\n");
                        long checksum = StandaloneLogEntryFormatter.byteSize(content);

                        File outputFile = CommonUtils2.getOrCreateLogFile(
                            getLogDirectory(appContext3),
                            getVersion(appContext3),
                            timestamp,
                            SOURCE + "_",
                            checksum);

                        FilesKt.appendText(outputFile, content, StandardCharsets.UTF_8);
                    }
                }

                outcome = Unit.INSTANCE;
            } catch (Throwable th) {
                exception = th;
                outcome = new Failure(exception);
            }

            exception = ResultUtils.exceptionOrNull(outcome);
            if (exception != null) {
                Log.e(TAG, "leftGroupStillReceiveMessage》 #写入【离开群依旧收到信息独立日志文件】失败", exception);
            }

            // Returns true whenever a non-empty batch was taken, even if writing it failed, since
            // the failure is only logged.
            return true;
        } else {
            return false;
        }
    }
}
