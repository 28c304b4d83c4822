package unnamed

import java.util.concurrent.ConcurrentHashMap

private val authRefreshers = ConcurrentHashMap<String, suspend () -> String?>()

/**
 * Per-task upload-credential refreshers that the publishing page (Base74SendShortVidActivity)
 * registers by task id: each fetches a fresh upload credential for the task's file name and
 * returns it (null or blank when the fetch failed). [ShortVidUploadServiceManager.uploadTasks]
 * holds the progress callbacks instead.
 */
val ShortVidUploadServiceManager.uploadAuthRefreshers: ConcurrentHashMap<String, suspend () -> String?>
    get() = authRefreshers
