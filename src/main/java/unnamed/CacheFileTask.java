/*
 * Collects log files for one logger, chosen by taskType, and passes each through
 * CoroutineScopeFactory.resolveFile with the target directory. Every loader first calls its
 * logger's flush method until it returns false, then enters that logger's lock, lists files using
 * the context and cutoff, and keeps only non-null resolved files. Some loaders list through
 * CommonUtils2 with a string and a version and drop zero-length files first. The result is a List
 * of File, possibly empty, and any IOException propagates out of call().
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class CacheFileTask implements Callable {

    /**
     * Selects the loader in call(): 0 to 13 each map to one loader, every other value to
     * loadSendFailedFiles.
     */
    public final int taskType;

    /**
     * Used by the loggers to find their files or version; loadFilesByIndex passes it only to
     * getLogDir.
     */
    public final Context context;

    /**
     * Never interpreted here; passed unchanged to each listing call together with the log
     * directory or context.
     */
    public final long cutoff;

    /**
     * Its only use is as the second argument to each resolveFile call.
     */
    public final File directory;

    /**
     * Argument order (type, cutoff, context, directory) differs from the field order, so callers
     * must match it.
     */
    public CacheFileTask(int taskType, long cutoff, Context context, File directory) {
        this.taskType = taskType;
        this.context = context;
        this.cutoff = cutoff;
        this.directory = directory;
    }

    @Override
    public final Object call() throws IOException {
        // Example: taskType 3 runs loadContactFlowFiles, while 14 or -1 both fall to default and
        // run loadSendFailedFiles.
        switch (taskType) {
            case 0: return loadAnrFiles();
            case 1: return loadConversationFiles();
            case 2: return loadMixedFiles();
            case 3: return loadContactFlowFiles();
            case 4: return loadFiles();
            case 5: return loadPendingFiles();
            case 6: return loadNewFiles();
            case 7: return loadFriendRemarkFiles();
            case 8: return loadGroupRepeatFiles();
            case 9: return loadGroupMembershipFiles();
            case 10: return loadFilesByRange();
            case 11: return loadFilesByIndex();
            case 12: return loadPushFullFiles();
            case 13: return loadFilesForCache();
            default: return loadSendFailedFiles();
        }
    }

    /**
     * The flush loop runs before the lock is taken, so the lock is not held while flushing;
     * listing and resolving then happen under AnrLogSnapshotManager.lock so they do not interleave
     * with other code synchronized on it.
     */
    private final List loadAnrFiles() throws IOException {

        // flushPending is called until it returns false; the body is empty because all work is in
        // the condition, and a call that never returns false keeps this loop spinning.
        while (AnrLogSnapshotManager.flushPending()) {
            // drain all pending ANR snapshots
        }

        synchronized (AnrLogSnapshotManager.lock) {
            // listLogFiles receives the context and cutoff; each element is cast to File, so any
            // other element type throws ClassCastException.
            List logFiles = AnrLogSnapshotManager.listLogFiles(context, cutoff);
            ArrayList resolved = new ArrayList();
            for (Object file : logFiles) {
                File f = (File) file;
                File converted = CoroutineScopeFactory.resolveFile(f, directory);
                // resolveFile may return null; those files are dropped, so the result can be
                // shorter than the listing or empty.
                if (converted != null) resolved.add(converted);
            }
            return resolved;
        }
    }

    /**
     * Same flush, lock, list and resolve sequence as loadAnrFiles, against BalanceLogLogger and
     * its lock.
     */
    private final List loadConversationFiles() throws IOException {

        while (BalanceLogLogger.flushSync()) {
            // drain all pending balance logs
        }

        synchronized (BalanceLogLogger.lock) {
            List files = BalanceLogLogger.listLogFiles(context, cutoff);

            ArrayList resolved = new ArrayList();
            for (Object item : files) {
                File file = (File) item;
                File resolvedFile = CoroutineScopeFactory.resolveFile(file, directory);
                if (resolvedFile != null) {
                    resolved.add(resolvedFile);
                }
            }

            return resolved;
        }
    }

    /**
     * Same sequence against ChatMixedLogger, whose listing call is readLogs; camelCasedNames
     * collects the resolved File objects.
     */
    private final List loadMixedFiles() throws IOException {

        while (ChatMixedLogger.flushQueue()) {
            // wait until pending entries are flushed
        }

        synchronized (ChatMixedLogger.lock) {
            List files = ChatMixedLogger.readLogs(context, cutoff);

            ArrayList camelCasedNames = new ArrayList();

            for (Object item : files) {
                File file = (File) item;
                File converted = CoroutineScopeFactory.resolveFile(file, directory);
                if (converted != null) {
                    camelCasedNames.add(converted);
                }
            }

            return camelCasedNames;
        }
    }

    /**
     * Builds the listing itself: the log directory from the context, the logger's context-free
     * version, the string contact_flow_ and the cutoff go to CommonUtils2.listLogFilesByDate,
     * whose result is cast to Iterable.
     */
    private final List loadContactFlowFiles() throws IOException {

        while (ContactFlowLogger.flushLogs()) {
            // wait until pending entries are flushed
        }

        synchronized (ContactFlowLogger.lock) {
            File logDir = ContactFlowLogger.getLogDir(context);
            Iterable listLogFilesByDate = (Iterable) CommonUtils2.listLogFilesByDate(ContactFlowLogger.getLogVersion(), "contact_flow_", logDir, cutoff);

            ArrayList filteredFiles = new ArrayList();

            // First pass keeps only files with length above zero, so resolveFile never sees empty
            // ones; a 120-byte file passes and a 0-byte file is skipped. File.length also returns
            // 0 for a missing file, so those are skipped too.
            for (Object element : listLogFilesByDate) {
                File file = (File) element;
                if (file.length() > 0L) {
                    filteredFiles.add(element);
                }
            }

            ArrayList converted = new ArrayList();

            // Second pass resolves the surviving files and drops null results.
            for (Object item : filteredFiles) {
                File file = (File) item;
                File resolvedFile = CoroutineScopeFactory.resolveFile(file, directory);
                if (resolvedFile != null) {
                    converted.add(resolvedFile);
                }
            }

            return converted;
        }
    }

    /**
     * Same sequence as loadAnrFiles against ConversationListJitterLogger.
     */
    private final List loadFiles() throws IOException {

        while (ConversationListJitterLogger.flushQueue()) {
            // wait until pending entries are flushed
        }

        synchronized (ConversationListJitterLogger.lock) {
            List files;
            files = ConversationListJitterLogger.listLogFiles(context, cutoff);
            ArrayList resolved = new ArrayList();
            for (Object file : files) {
                File resolvedFile = CoroutineScopeFactory.resolveFile((File) file, directory);
                if (resolvedFile != null) {
                    resolved.add(resolvedFile);
                }
            }
            return resolved;
        }
    }

    /**
     * Same sequence against ConversationUnreadAlignLog, whose flush method is drainQueue.
     */
    private final List loadPendingFiles() throws IOException {

        while (ConversationUnreadAlignLog.drainQueue()) {
            // wait until pending entries are flushed
        }

        synchronized (ConversationUnreadAlignLog.lock) {
            List logFiles = ConversationUnreadAlignLog.listLogFiles(context, cutoff);
            ArrayList converted = new ArrayList();
            for (Object entry : logFiles) {
                File file = (File) entry;
                File resolved = CoroutineScopeFactory.resolveFile(file, directory);
                if (resolved != null) {
                    converted.add(resolved);
                }
            }
            return converted;
        }
    }

    /**
     * Same sequence against ExceptionCapture, flushed through drainQueues.
     */
    private final List loadNewFiles() throws IOException {
        while (ExceptionCapture.drainQueues()) {
            // wait until pending entries are flushed
        }

        synchronized (ExceptionCapture.lock) {
            List logFiles = ExceptionCapture.listLogFiles(context, cutoff);
            ArrayList resolvedFiles = new ArrayList();

            for (Object item : logFiles) {
                File file = (File) item;
                File resolvedFile = CoroutineScopeFactory.resolveFile(file, directory);
                if (resolvedFile != null) {
                    resolvedFiles.add(resolvedFile);
                }
            }

            return resolvedFiles;
        }
    }

    /**
     * Like loadContactFlowFiles, but the version comes from resolveLogVersion(context) and the
     * string is friend_remark_leak_; the lister result is walked with an explicit Iterator.
     */
    private final List loadFriendRemarkFiles() throws IOException {

        while (FriendRemarkLeakFileLogger.flushPendingLogs()) {
            // drain remaining queued messages until empty
        }

        synchronized (FriendRemarkLeakFileLogger.lock) {
            File logDir = FriendRemarkLeakFileLogger.getLogDir(context);
            int logVersion = FriendRemarkLeakFileLogger.resolveLogVersion(context);
            Iterable logFilesByDate = (Iterable) CommonUtils2.listLogFilesByDate(logVersion, "friend_remark_leak_", logDir, cutoff);

            ArrayList filteredFiles = new ArrayList();
            Iterator iterator = logFilesByDate.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                File file = (File) element;
                // Zero-length or missing files are dropped before resolving.
                if (file.length() > 0L) {
                    filteredFiles.add(element);
                }
            }

            ArrayList resolvedFiles = new ArrayList();
            for (Object fileObj : filteredFiles) {
                File file = (File) fileObj;
                File resolvedFile = CoroutineScopeFactory.resolveFile(file, directory);
                if (resolvedFile != null) {
                    resolvedFiles.add(resolvedFile);
                }
            }

            return resolvedFiles;
        }
    }

    /**
     * Same two-pass shape as loadContactFlowFiles with the string group_repeat_action_ and a
     * context-free version from GroupRepeatLogSnapshotManager.
     */
    private final List loadGroupRepeatFiles() throws IOException {

        while (GroupRepeatLogSnapshotManager.flushPending()) {
            // drain all pending group repeat logs before listing files
        }

        synchronized (GroupRepeatLogSnapshotManager.lock) {
            File logDir = GroupRepeatLogSnapshotManager.getLogDir(context);
            Iterable logFiles = (Iterable) CommonUtils2.listLogFilesByDate(
                    GroupRepeatLogSnapshotManager.getLogVersion(),
                    "group_repeat_action_",
                    logDir,
                    cutoff
            );

            // filter out empty log files
            ArrayList nonEmptyFiles = new ArrayList();
            // A file listed with length 0 is skipped; any positive length keeps it.
            for (Object file : logFiles) {
                if (((File) file).length() > 0L) {
                    nonEmptyFiles.add(file);
                }
            }

            ArrayList supplementFiles = new ArrayList();

            // supplementFiles receives only non-null resolveFile results from the non-empty files.
            for (Object file : nonEmptyFiles) {
                File targetFile = CoroutineScopeFactory.resolveFile((File) file, directory);
                if (targetFile != null) {
                    supplementFiles.add(targetFile);
                }
            }

            return supplementFiles;
        }
    }

    /**
     * Two-pass shape again, with the version from getVersion(context) and the string
     * group_membership_anomaly_.
     */
    private final List loadGroupMembershipFiles() throws IOException {

        while (GroupMembershipAnomalyLogger.flushPendingLogs()) {
            // wait until pending entries are flushed
        }

        synchronized (GroupMembershipAnomalyLogger.lock) {
            File logDir = GroupMembershipAnomalyLogger.getLogDirectory(context);
            int version = GroupMembershipAnomalyLogger.getVersion(context);
            Iterable logFiles = (Iterable) CommonUtils2.listLogFilesByDate(
                    version,
                    "group_membership_anomaly_",
                    logDir,
                    cutoff
            );

            // filter out empty files
            List nonEmptyFiles = new ArrayList();
            for (Object element : logFiles) {
                if (((File) element).length() > 0L) {
                    nonEmptyFiles.add(element);
                }
            }

            // map each file to its resolved destination file, filtering out nulls
            ArrayList result = new ArrayList();
            for (Object element : nonEmptyFiles) {
                File destFile = CoroutineScopeFactory.resolveFile((File) element, directory);
                if (destFile != null) {
                    result.add(destFile);
                }
            }

            return result;
        }
    }

    /**
     * The do-while calls flushQueues at least once and repeats while it returns true, the same
     * effect as the while loops in the other loaders.
     */
    private final List loadFilesByRange() throws IOException {
        boolean didFlush;

        do {
            didFlush = MessageListLogger.flushQueues();
        } while (didFlush);

        synchronized (MessageListLogger.lock) {
            // Listing uses MessageListLogger.listLogFiles with no empty-file filter.
            List logFiles = MessageListLogger.listLogFiles(context, cutoff);
            ArrayList resolved = new ArrayList();
            Iterator iterator = logFiles.iterator();

            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                File resolvedFile = CoroutineScopeFactory.resolveFile(file, directory);
                if (resolvedFile != null) {
                    resolved.add(resolvedFile);
                }
            }

            return resolved;
        }
    }

    /**
     * Lists through NetworkDetailLogger.findLogFiles given a directory and the cutoff, with no
     * version argument and no empty-file filter.
     */
    private final List loadFilesByIndex() throws IOException {

        while (NetworkDetailLogger.flushLogs()) {
            // wait until pending entries are flushed
        }

        synchronized (NetworkDetailLogger.lock) {
            // The directory comes from the context, but findLogFiles itself never sees the
            // context.
            File logDir = NetworkDetailLogger.getLogDir(context);
            List logFiles = NetworkDetailLogger.findLogFiles(logDir, cutoff);

            ArrayList resolvedFiles = new ArrayList();
            for (Object next : logFiles) {
                File logFile = (File) next;
                File copiedFile = CoroutineScopeFactory.resolveFile(logFile, directory);
                if (copiedFile != null) {
                    resolvedFiles.add(copiedFile);
                }
            }

            return resolvedFiles;
        }
    }

    /**
     * Two-pass shape with the version from getLogVersion(context) and the string push_full_flow_;
     * flushing goes through writeQueuedLogs.
     */
    private final List loadPushFullFiles() throws IOException {

        while (PushFullFlowLogger.writeQueuedLogs()) {
            // wait until pending entries are flushed
        }

        synchronized (PushFullFlowLogger.lock) {
            File logDir = PushFullFlowLogger.getLogDirectory(context);
            int logVersion = PushFullFlowLogger.getLogVersion(context);
            Iterable logFiles = (Iterable) CommonUtils2.listLogFilesByDate(
                    logVersion,
                    "push_full_flow_",
                    logDir,
                    cutoff
            );
            // Drops zero-length files before resolving, like the other CommonUtils2-based loaders.
            ArrayList nonEmptyFiles = new ArrayList();
            for (Object file : logFiles) {
                if (((File) file).length() > 0L) {
                    nonEmptyFiles.add(file);
                }
            }
            ArrayList deferredFiles = new ArrayList();

            for (Object entry : nonEmptyFiles) {
                File source = (File) entry;
                File deferredFile = CoroutineScopeFactory.resolveFile(source, directory);
                if (deferredFile != null) {
                    deferredFiles.add(deferredFile);
                }
            }
            return deferredFiles;
        }
    }

    /**
     * Same sequence against RecyclerViewLogSnapshotManager, without an empty-file filter.
     */
    private final List loadFilesForCache() throws IOException {

        while (RecyclerViewLogSnapshotManager.flushPending()) {
            // drain all pending logs before capturing the file list
        }

        synchronized (RecyclerViewLogSnapshotManager.lock) {
            List logFiles = RecyclerViewLogSnapshotManager.listLogFiles(context, cutoff);
            ArrayList converted = new ArrayList();

            for (Object rawFile : logFiles) {
                File file = (File) rawFile;
                File resolvedFile = CoroutineScopeFactory.resolveFile(file, directory);
                if (resolvedFile != null) {
                    converted.add(resolvedFile);
                }
            }

            return converted;
        }
    }

    /**
     * Reached for every taskType outside 0 to 13. Flushing uses a do-while and the lock is
     * SendFailedLogger.writeLock rather than a field named lock.
     */
    private final List loadSendFailedFiles() throws IOException {
        // The fields are final, so these locals hold the same values for the whole call.
        Context context = this.context;
        long cutoff = this.cutoff;
        File directory = this.directory;
        boolean didFlush;

        do {
            didFlush = SendFailedLogger.flushQueuedLogs();
        } while (didFlush);

        synchronized (SendFailedLogger.writeLock) {
            // Listing and resolving happen under writeLock, held until the list is returned.
            List logFiles = SendFailedLogger.listLogFiles(context, cutoff);
            ArrayList resolvedFiles = new ArrayList();

            for (Object element : logFiles) {
                File file = (File) element;
                File destinationFile = CoroutineScopeFactory.resolveFile(file, directory);
                if (destinationFile != null) {
                    resolvedFiles.add(destinationFile);
                }
            }

            return resolvedFiles;
        }
    }
}
