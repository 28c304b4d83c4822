/*
 * Writes network statistics entries to files in the log directory. Entries wait in two queues;
 * flushPending drains one queue, keeps the last entry for each day, and overwrites that day's file
 * under fileLock. The constructor first deletes other statistics files, then starts a task
 * repeating every 100 ms on a single-thread executor. Finally, it moves any entries from the
 * shared recycledEntries queue into flushingQueue.
 */
package unnamed;

import kotlin.text.Regex;
import android.content.Context;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class NetworkStatsLogWriter {

    public static final NetworkLogFormatter Companion = new NetworkLogFormatter();

    public final Context context;

    public final String prefix;

    public final ScheduledExecutorService flushExecutor;

    public volatile ConcurrentLinkedQueue pendingQueue;

    public volatile ConcurrentLinkedQueue flushingQueue;

    public volatile boolean flushScheduled;

    public final Object fileLock;

    public static final ThreadLocal threadLocalBuffer;

    /**
     * Static, so it is shared by every writer in the process; each constructor drains whatever it
     * holds into its own flushingQueue.
     */
    public static final BoundedLongQueue recycledEntries;

    static {
        recycledEntries = new BoundedLongQueue(512);
        threadLocalBuffer = ThreadLocal.withInitial(new DateFormatSupplier(16));
    }

    public NetworkStatsLogWriter(Context context, String name) {
        this.context = context;
        this.prefix = name;
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(14));
        newSingleThreadScheduledExecutor.getClass();
        this.flushExecutor = newSingleThreadScheduledExecutor;
        ConcurrentLinkedQueue queue1 = new ConcurrentLinkedQueue();
        ConcurrentLinkedQueue queue2 = new ConcurrentLinkedQueue();
        this.fileLock = new Object();
        this.pendingQueue = queue1;
        this.flushingQueue = queue2;
        deleteStaleFiles();
        // The task starts at once, with an initial delay of 0, and repeats 100 ms after each run
        // ends.
        scheduleFlush();
        // Recycled entries go to flushingQueue, which flushPending swaps in only once pendingQueue
        // is empty.
        if (!recycledEntries.isEmpty()) {
            for(Object entry = recycledEntries.poll(); entry != null; entry = recycledEntries.poll()){
                this.flushingQueue.offer(entry);
            }
        }
    }

    public final int deleteStaleFiles() {
        Companion.getClass();
        File[] logDirectory = NetworkLogFormatter.getLogDirectory(this.context).listFiles();
        // listFiles returns null when the directory is missing or cannot be read, and then nothing
        // is deleted.
        if (logDirectory == null) {
            return 0;
        }
        int i = 0;
        for (File entry : logDirectory) {
            Regex responseStatsFilePattern = StandaloneLogFiles.OPTIONAL_DATE_PREFIX_PATTERN;
            entry.getClass();
            // A statistics file is deleted unless it is the base file for this prefix; only
            // successful deletions are counted.
            if (StandaloneLogFiles.isResponseStatsFile(entry) && !StandaloneLogFiles.isBaseResponseStatsFile(entry, prefix) && entry.delete()) {
                i++;
            }
        }
        return i;
    }

    /**
     * Resolves the statistics file for a timestamp inside the log directory, named by
     * buildResponseStatsFileName from the time and the prefix.
     */
    public final File fileFor(long timeMillis) {
        Regex responseStatsFilePattern = StandaloneLogFiles.OPTIONAL_DATE_PREFIX_PATTERN;
        String str = StandaloneLogFiles.buildResponseStatsFileName(timeMillis, prefix);
        Companion.getClass();
        File logDirectory = NetworkLogFormatter.getLogDirectory(context);
        return new File(logDirectory, str);
    }

    public final void scheduleFlush() {
        // Double-checked on the volatile flag, so the task is scheduled only once even if several
        // threads call this.
        if (flushScheduled) {
            return;
        }
        synchronized(this) {
            if (flushScheduled) {
                return;
            }
            flushScheduled = true;
            flushExecutor.scheduleWithFixedDelay(new RunnableTask(this, 11), 0L, 100L, TimeUnit.MILLISECONDS);
        }
    }

    public final boolean flushPending() {
        // With pendingQueue empty, the queues trade places so that flushingQueue's entries are
        // drained on this pass; if both are empty, nothing is written.
        if (pendingQueue.isEmpty()) {
            if (flushingQueue.isEmpty()) {
                return false;
            }
            ConcurrentLinkedQueue previousPending = pendingQueue;
            pendingQueue = flushingQueue;
            flushingQueue = previousPending;
            if (pendingQueue.isEmpty()) {
                return false;
            }
        }
        ArrayList pendingEntries = new ArrayList();
        for(Object entry = pendingQueue.poll(); entry != null; entry = pendingQueue.poll()){
            pendingEntries.add(entry);
        }
        if (!pendingEntries.isEmpty()) {
            // Keep only the latest entry per day
            LinkedHashMap latestByDate = new LinkedHashMap();
            for (Object pending : pendingEntries) {
                NetworkStatsEntry entry = (NetworkStatsEntry) pending;
                Regex dayPattern = StandaloneLogFiles.OPTIONAL_DATE_PREFIX_PATTERN;
                // put replaces an earlier entry with the same day key but keeps that key's first
                // position. For example, entries at 09:00 and 18:00 on one day plus one on the
                // next day yield two writes, with the 18:00 entry written first.
                latestByDate.put(TimeFormatter.format(entry.timestamp), entry);
            }
            synchronized(fileLock) {
                Collection entries = latestByDate.values();
                entries.getClass();
                for (Object entry : entries) {
                    NetworkStatsEntry stat = (NetworkStatsEntry) entry;
                    File file = fileFor(stat.timestamp);
                    String formattedText = StandaloneLogEntryFormatter.formatEntry(0, stat.text, "网络统计日志");
                    Charset utf8 = StandardCharsets.UTF_8;
                    utf8.getClass();
                    // writeText replaces the file's contents, so each day's file ends up holding
                    // one formatted entry.
                    kotlin.io.FilesKt.writeText(file, formattedText, utf8);
                }
            }
            return true;
        }
        return false;
    }
}
