/*
 * Keeps an in-memory registry of download tasks keyed by generated id and passes state changes to
 * registered listeners. A caller registers a task to get a PENDING entity, then progress, success
 * or failure is reported by id. Each report mutates the stored entity inside computeIfPresent and
 * then notifies listeners outside that call. Reports and cancellations for unknown or removed ids
 * are ignored. The map and listener list are concurrent collections, and ids come from one atomic
 * counter, so ids stay unique across threads.
 */
package com.valrera.petpal.core.domain.download

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.download.DownloadTaskEntity
import com.valrera.petpal.core.entity.download.DownloadTaskStatus
import com.valrera.petpal.core.entity.download.DownloadTaskType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * 下载任务管理器
 * - 注册监听
 * - 移除监听
 * - 查询任务
 * - 取消任务
 * - 删除任务
 */
object DownloadTaskManager {
    // 任务映射
    private val taskMap = ConcurrentHashMap<String, DownloadTaskEntity>()

    // 监听器列表
    private val listenerList = CopyOnWriteArrayList<DownloadTaskListener>()

    // 任务id计数器
    private val taskIdCounter = AtomicLong(0L)

    /**
     * 根据地址查找任务
     */
    fun findLastTaskByUrl(
        fileUrl: String,
        targetUri: String? = null,
    ): DownloadTaskEntity? {
        // Scans every stored task, so the cost grows with the map; returns null when no task has
        // this URL.
        val candidates = taskMap.values.filter { it.fileUrl == fileUrl }
        if (candidates.isEmpty()) return null

        // A null targetUri matches any destination; otherwise the destination must be equal.
        val matched = if (targetUri != null) {
            candidates.filter { it.targetUri == targetUri }
        } else {
            candidates
        }

        if (matched.isEmpty()) return null

        // The newest createTime wins, e.g. matches created at 1000 and 2000 return the 2000 one.
        return matched.maxByOrNull { it.createTime }
    }

    /**
     * 注册下载监听
     */
    fun addListener(listener: DownloadTaskListener) {
        // Skips a listener already present by equals, so registering it twice in a row still
        // delivers each event once.
        if (!listenerList.contains(listener)) {
            listenerList.add(listener)
        }
    }

    /**
     * 取消任务
     */
    fun cancelTask(taskId: String) {
        // Both branches return the same task, so the entry is never removed; only PENDING or
        // DOWNLOADING tasks get CANCELLED and a completion time.
        taskMap.computeIfPresent(taskId) { _, task ->
            if (task.status == DownloadTaskStatus.DOWNLOADING ||
                task.status == DownloadTaskStatus.PENDING
            ) {
                task.status = DownloadTaskStatus.CANCELLED
                task.completeTime = System.currentTimeMillis()
                task
            } else {
                task
            }
        }.also { task ->
            // 通知状态变更
            if (task?.status == DownloadTaskStatus.CANCELLED)
                // The status is read after the update, so a task that was already CANCELLED before
                // this call is reported again.
                notifyTaskStatusChanged(task)
        }
    }

    /**
     * 清除所有任务
     */
    fun clearAllTasks() {
        // Drops tasks without notifying listeners; later reports for those ids are ignored.
        taskMap.clear()
    }

    /**
     * 清理所有监听
     */
    fun clearListeners() {
        listenerList.clear()
    }

    /**
     * 获取所有任务
     */
    fun getAllTasks(): List<DownloadTaskEntity> {
        return taskMap.values.toList()
    }

    /**
     * 根据id获取任务
     */
    fun getTask(taskId: String): DownloadTaskEntity? {
        return taskMap[taskId]
    }

    /**
     * 根据ID获取任务进度
     */
    fun getTaskProgress(taskId: String): Int {
        // -1 marks an unknown id and cannot be confused with stored progress, which is clamped to
        // 0..100.
        return taskMap[taskId]?.progress ?: -1
    }

    /**
     * 获取任务状态
     */
    fun getTaskStatus(taskId: String): DownloadTaskStatus? {
        return taskMap[taskId]?.status
    }

    /**
     * 根据状态获取
     */
    fun getTasksByStatus(status: DownloadTaskStatus): List<DownloadTaskEntity> {
        return taskMap.values.filter { it.status == status }
    }

    /**
     * 根据地址获取所有任务
     */
    fun getTasksByUrl(url: String): List<DownloadTaskEntity> {
        return taskMap.values.filter { it.fileUrl == url }
    }

    /**
     * 任务失败更新
     */
    fun onTaskFailureUpdate(taskId: String, error: ResultEntity) {
        // Applied whatever the current status, so it can overwrite SUCCESS or CANCELLED; listeners
        // get onTaskFailure first, then onTaskStatusChanged.
        taskMap.computeIfPresent(taskId) { _, task ->
            task.apply {
                status = DownloadTaskStatus.FAILED
                this.error = error
                completeTime = System.currentTimeMillis()
            }
        }?.also {
            notifyTaskFailure(it, error)
            notifyTaskStatusChanged(it)
        }
    }

    /**
     * 任务进度更新
     */
    fun onTaskProgressUpdate(taskId: String, progress: Int) {
        // Clamps out-of-range input, e.g. 150 becomes 100 and -5 becomes 0, before storing and
        // notifying.
        val safeProgress = progress.coerceIn(0, 100)
        taskMap.computeIfPresent(taskId) { _, task ->
            task.apply {
                this.progress = safeProgress
                // The first progress report moves a PENDING task to DOWNLOADING; other statuses,
                // CANCELLED included, stay while progress still changes.
                if (status == DownloadTaskStatus.PENDING) {
                    status = DownloadTaskStatus.DOWNLOADING
                }
            }
        }?.also {
            notifyTaskProgress(it, safeProgress)
            // Status listeners are called on every progress report, even when the status did not
            // change.
            notifyTaskStatusChanged(it)
        }
    }

    /**
     * 任务成功更新
     */
    fun onTaskSuccessUpdate(taskId: String) {
        taskMap.computeIfPresent(taskId) { _, task ->
            task.apply {
                status = DownloadTaskStatus.SUCCESS
                // Forces 100 so a finished task reads as full even if the last progress report was
                // lower.
                progress = 100
                completeTime = System.currentTimeMillis()
            }
        }?.also {
            notifyTaskSuccess(it)
            notifyTaskStatusChanged(it)
        }
    }

    /**
     * 注册任务
     */
    fun registerTask(
        type: DownloadTaskType,
        fileUrl: String,
        targetUri: String? = null,
        fileName: String? = null,
        filePath: String? = null,
    ): DownloadTaskEntity {
        // The counter is shared by both types, so ids run like file_1, image_2, file_3.
        val taskId = generateTaskId(type)
        return DownloadTaskEntity(
            taskId = taskId,
            taskType = type,
            fileUrl = fileUrl,
            targetUri = targetUri,
            fileName = fileName,
            status = DownloadTaskStatus.PENDING
        ).also { taskMap[taskId] = it }
    }

    /**
     * 删除下载监听任务
     */
    fun removeListener(listener: DownloadTaskListener) {
        listenerList.remove(listener)
    }

    /**
     * 删除下载任务
     */
    fun removeTask(taskId: String) {
        taskMap.remove(taskId)
    }

    /**
     * 根据url删除所有任务
     */
    fun removeTaskByUrl(url: String) {
        // filter builds a list first, so removals happen after the scan rather than during it.
        taskMap.values
            .filter { it.fileUrl == url }
            .map { it.taskId }
            .forEach { taskMap.remove(it) }
    }

    /**
     * 生成任务id
     */
    private fun generateTaskId(type: DownloadTaskType): String {
        val prefix = when (type) {
            DownloadTaskType.FILE -> "file"
            DownloadTaskType.IMAGE -> "image"
        }
        val taskId = taskIdCounter.incrementAndGet()
        return "${prefix}_$taskId"
    }

    /**
     * 通知失败
     */
    private fun notifyTaskFailure(task: DownloadTaskEntity, error: ResultEntity) {
        // Each listener has its own try, so a throwing listener neither stops the rest nor reaches
        // the caller; CopyOnWriteArrayList iterates a snapshot, so listeners added or removed
        // mid-dispatch do not change this round.
        listenerList.forEach { listener ->
            try {
                listener.onTaskFailure(task, error)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * 通知进度
     */
    private fun notifyTaskProgress(task: DownloadTaskEntity, progress: Int) {
        listenerList.forEach { listener ->
            try {
                listener.onTaskProgress(task, progress)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * 通知状态变更
     */
    private fun notifyTaskStatusChanged(task: DownloadTaskEntity) {
        // Called for progress, success, failure and cancellation alike, always after the more
        // specific callback where one exists.
        listenerList.forEach { listener ->
            try {
                listener.onTaskStatusChanged(task)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * 通知成功
     */
    private fun notifyTaskSuccess(task: DownloadTaskEntity) {
        listenerList.forEach { listener ->
            try {
                listener.onTaskSuccess(task)
            } catch (_: Throwable) {
            }
        }
    }
}
