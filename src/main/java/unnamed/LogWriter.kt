/*
 * Appends log lines to a file supplied by ChannelConfig and rotates it once it would pass 1 MiB.
 * Construction moves leftover lines from the companion's sharedCache into flushQueue and starts a
 * background IO coroutine that keeps calling flushLogs(). Under CacheMutex, flushLogs() swaps the
 * two queues when pendingQueue is empty and drains it into a batch. It then writes each line to
 * the active file, rotating first when a line would not fit. Rotated or newly ready files are
 * passed to each callback in rotateCallbacks.
 */
package unnamed

import kotlin.text.Charsets
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.Unit

/**
 * 日志管理器
 *
 * 实现功能：
 * 1. 异步写入日志到文件
 * 2. 使用协程和队列优化日志写入性能
 * 3. 日志文件大小控制（最大1MB）
 */
class LogWriter(context: Context, name: String) {

    private val fileManager = ChannelConfig(context, name)
    /**
     * notifyFileReady iterates a snapshot of this set, so concurrent changes to it do not disturb
     * a running notification.
     */
    private val rotateCallbacks = CopyOnWriteArraySet<(File) -> Unit>()

    // 双缓冲队列
    @Volatile var pendingQueue: ConcurrentLinkedQueue<String> = ConcurrentLinkedQueue()
    @Volatile var flushQueue: ConcurrentLinkedQueue<String> = ConcurrentLinkedQueue()
    // Read by the log-processor loop (MultiCaseSuspendLambda case 2), which runs while it is set.
    @Volatile var started = false
        private set

    /**
     * Locked for the whole of flushLogs() and released in its outer finally, including on early
     * return or exception.
     */
    private val mutex: CacheMutex = CacheMutex()

    private fun notifyFileReady(file: File) {
        for (callback in rotateCallbacks) {
            // Each callback is isolated: one that throws is logged, and the rest still run.
            try {
                callback(file)
            } catch (e: Throwable) {
                Log.w("LogManager", "日志文件就绪回调失败", e)
            }
        }
    }

    private fun startLogProcessor() {
        // Keeps repeated calls from launching another processor loop.
        if (started) return
        started = true
        // Dispatchers.IO keeps file work off the caller's thread. SupervisorJob keeps a failed
        // child from cancelling the scope.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            // The log-processor loop (MultiCaseSuspendLambda case 2): while the scope is active and
            // this writer is started, flushLogs() then a 100 ms pause; failures are logged and the loop goes on.
            MultiCaseSuspendLambda(this@LogWriter, null, 2).invoke(this)
        } // end of launch
    } // end of function

    /**
     * Empties the companion's sharedCache, which every LogWriter instance uses, into a list in
     * poll order.
     */
    private fun drainSharedCache(): List<String> {
        val out = ArrayList<String>()
        while (true) {
            val line = sharedCache.poll() ?: break
            out.add(line)
        }
        return out
    }

    private fun restoreLeftovers() {
        // 接管遗留日志，并确保有常驻的日志消费者协程
        startLogProcessor()
        // Leftovers go into flushQueue, and flushLogs() reaches them through the swap once
        // pendingQueue is empty.
        if (!sharedCache.isEmpty()) {
            val leftovers = drainSharedCache()
            if (leftovers.isNotEmpty()) {
                for (line in leftovers) {
                    flushQueue.offer(line)
                }
            }
        }
    }

    /**
     * This block comes after the field declarations, so the queues, started and mutex are already
     * initialized when the processor starts.
     */
    init {
        restoreLeftovers()
    }

    /**
     * Writes UTF-8, matching the byte counts used for the size checks.
     */
    private fun openAppendWriter(file: File): BufferedWriter =
        FileOutputStream(file, true).writer(StandardCharsets.UTF_8).buffered()

    suspend fun flushLogs() {
        mutex.lock()
        try {
            // Example: pendingQueue is empty and flushQueue holds 3 leftovers. After the swap,
            // pendingQueue has 3 lines to drain, and flushQueue becomes the emptied former pending
            // queue.
            if (pendingQueue.isEmpty()) {
                if (flushQueue.isEmpty()) return
                val tmp = pendingQueue
                pendingQueue = flushQueue
                flushQueue = tmp
                if (pendingQueue.isEmpty()) return
            }

            // 批量消费
            val batch = ArrayList<String>()
            while (true) {
                val item = pendingQueue.poll() ?: break
                batch.add(item)
            }
            if (batch.isEmpty()) return

            var logFile: File? = null
            var writer: BufferedWriter? = null
            try {
                var activeFile = fileManager.obtainActiveFile { notifyFileReady(it) }
                logFile = activeFile
                var activeWriter = openAppendWriter(activeFile)
                writer = activeWriter
                // Starts from the file's current length, so appending to an existing file counts
                // toward the limit.
                var estimatedSize = activeFile.length()
                for (entry in batch) {
                    val bytes = entry.toByteArray(StandardCharsets.UTF_8)
                    // 超限则轮转并切换到新文件
                    if (estimatedSize > 0 && (estimatedSize + bytes.size + 1L) > MAX_FILE_SIZE_BYTES) {
                        activeWriter.flush()
                        runCatching { activeWriter.close() }

                        val rotatedFile = fileManager.rotate()
                        if (rotatedFile != null) {
                            notifyFileReady(rotatedFile)
                        }

                        activeFile = fileManager.obtainActiveFile { notifyFileReady(it) }
                        logFile = activeFile
                        activeWriter = openAppendWriter(activeFile)
                        writer = activeWriter
                        estimatedSize = activeFile.length()
                    }

                    val line = prepareLine(estimatedSize, entry)
                    val appendSize = byteLength(line) + 1L
                    val nextSize = estimatedSize + appendSize
                    // The size after prepareLine is checked again. IllegalArgumentException is not
                    // an IOException, so it escapes the catch, and the remaining lines of the
                    // batch are not written; the finally still closes the writer and unlocks the
                    // mutex.
                    if (nextSize > MAX_FILE_SIZE_BYTES) {
                        throw IllegalArgumentException(
                            "Pplog日志写入超过单文件上限: active=${estimatedSize},append=${appendSize}"
                        )
                    }

                    activeWriter.append(line)
                    activeWriter.append("\n")
                    estimatedSize = nextSize
                }
                activeWriter.flush()
            } catch (io: IOException) {
                Log.e("LogManager", "批量写入日志文件失败", io)
            } finally {
                // Runs after success, IOException or the overflow exception alike.
                writer?.let { runCatching { it.close() } }

                // 已写满且仍是当前活动文件时轮转
                val finishedFile = logFile
                // A full file is rotated only if it is still fileManager's active file, so a file
                // already replaced is not rotated again.
                if (finishedFile != null && finishedFile.length() >= MAX_FILE_SIZE_BYTES) {
                    val active = fileManager.activeFile
                    if (active != null && active.absolutePath == finishedFile.absolutePath) {
                        val rotated = fileManager.rotate()
                        if (rotated != null) {
                            notifyFileReady(rotated)
                        }
                    }
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    companion object {
        // 单个日志文件上限 1MB
        private const val MAX_FILE_SIZE_BYTES = 1048576L

        // 线程安全的 SimpleDateFormat（每个线程独有实例）
        private val threadLocalBuffer = ThreadLocal.withInitial {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        }
        /**
         * Companion-level, so it is shared by all instances and drained at construction; created
         * with 512.
         */
        private val sharedCache = BoundedLongQueue(512)
    }
}
