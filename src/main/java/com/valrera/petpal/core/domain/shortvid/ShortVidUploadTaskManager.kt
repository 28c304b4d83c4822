/*
 * Keeps a process-wide registry of short-video upload tasks and passes their lifecycle on to
 * listeners. registerTask creates a PENDING entry under a generated id, and callers then report
 * progress, success, failure or cancellation by that id. Each report changes the stored entity in
 * place before any listener is called. Status moves from PENDING to UPLOADING on the first
 * progress report; a later failure does not overwrite SUCCESS or CANCELLED, and a later success
 * does not overwrite CANCELLED. State changes run inside ConcurrentHashMap.computeIfPresent, and
 * listener callbacks run afterwards, outside that per-key update.
 */
package com.valrera.petpal.core.domain.shortvid

import android.util.Log
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * 管理视频上传中的任务
 */
object ShortVidUploadTaskManager {

    private const val TAG = "ShortVidUploadTaskManager"

    /**
     * 任务集合
     */
    private val taskMap = ConcurrentHashMap<String, ShortVidUploadTaskEntity>()

    /**
     * 监听器集合
     */
    private val listenerList = CopyOnWriteArrayList<ShortVidUploadTaskListener>()

    /**
     * 任务 ID 生成器
     */
    private val taskIdCounter = AtomicLong(0)

    // --- 任务管理 ---

    /**
     * 添加任务监听器
     */
    fun addListener(listener: ShortVidUploadTaskListener) {
        // Listeners are compared with equals, so adding the same listener twice keeps one entry,
        // and that listener is notified once per event.
        if (!listenerList.contains(listener)) {
            listenerList.add(listener)
        }
    }

    /**
     * 取消任务
     */
    fun cancelTask(taskId: String) {
        // Only PENDING or UPLOADING tasks become CANCELLED; other statuses are returned unchanged,
        // which keeps the mapping because computeIfPresent removes an entry only when the result
        // is null.
        val task = taskMap.computeIfPresent(taskId) { _, value ->
            if (value.status == ShortVidUploadTaskStatus.UPLOADING ||
                value.status == ShortVidUploadTaskStatus.PENDING
            ) {
                value.apply {
                    status = ShortVidUploadTaskStatus.CANCELLED
                    completeTime = System.currentTimeMillis()
                }
            } else {
                value
            }
        }
        // Listeners are told only when the task is now CANCELLED; an unknown id gives null and
        // nothing is sent.
        if (task != null && task.status == ShortVidUploadTaskStatus.CANCELLED) {
            notifyTaskStatusChanged(task)
        }
    }

    /**
     * 清空所有任务
     */
    fun clearAllTasks() {
        // Drops all tasks without notifying listeners; the id counter keeps counting, so later ids
        // do not repeat earlier ones.
        taskMap.clear()
    }

    /**
     * 清除所有监听器
     */
    fun clearListeners() {
        listenerList.clear()
    }

    /**
     * 获取所有任务
     */
    fun getAllTasks(): List<ShortVidUploadTaskEntity> {
        // Copies the values into a new list, but the entities are the same objects that later
        // updates change in place.
        return taskMap.values.toList()
    }

    /**
     * 获取指定任务
     */
    fun getTask(taskId: String): ShortVidUploadTaskEntity? {
        return taskMap[taskId]
    }

    /**
     * 获取任务进度
     */
    fun getTaskProgress(taskId: String): Int {
        // An unknown id yields -1, which stays outside the clamped 0..100 range of real progress.
        return taskMap[taskId]?.progress ?: -1
    }

    /**
     * 获取任务状态
     */
    fun getTaskStatus(taskId: String): ShortVidUploadTaskStatus? {
        return taskMap[taskId]?.status
    }

    /**
     * 获取指定状态的任务
     */
    fun getTasksByStatus(status: ShortVidUploadTaskStatus): List<ShortVidUploadTaskEntity> {
        return taskMap.values.filter { it.status == status }
    }

    /**
     * 任务失败
     */
    fun onTaskFailure(taskId: String, errorDevMsg: String? = null, errorUserMsg: String? = null) {
        // Set inside the lambda because the returned task alone cannot tell a fresh failure from a
        // task that was left as SUCCESS or CANCELLED.
        var failed = false
        val task = taskMap.computeIfPresent(taskId) { _, value ->
            if (value.status == ShortVidUploadTaskStatus.SUCCESS ||
                value.status == ShortVidUploadTaskStatus.CANCELLED
            ) return@computeIfPresent value
            failed = true
            value.apply {
                status = ShortVidUploadTaskStatus.FAILED
                errorDevMessage = errorDevMsg
                errorUserMessage = errorUserMsg
                completeTime = System.currentTimeMillis()
            }
        }
        // Failure listeners run before status listeners, and both run after the map update has
        // finished.
        task?.takeIf { failed }?.let {
            notifyTaskFailure(it, errorDevMsg, errorUserMsg)
            notifyTaskStatusChanged(it)
        }
    }

    /**
     * 更新任务进度
     * @param taskId 任务 ID
     * @param progress 进度 0-100
     */
    fun onTaskProgress(taskId: String, progress: Int) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        val clampedProgress = progress.coerceIn(0, 100)
        val task = taskMap.computeIfPresent(taskId) { _, value ->
            value.apply {
                this.progress = clampedProgress
                // The first progress report moves PENDING to UPLOADING; any other status is left
                // as it is.
                if (status == ShortVidUploadTaskStatus.PENDING) {
                    status = ShortVidUploadTaskStatus.UPLOADING
                }
            }
        }
        // Status listeners are called on every progress report, even when the status did not
        // change.
        task?.let {
            notifyTaskProgress(it, clampedProgress)
            notifyTaskStatusChanged(it)
        }
    }

    /**
     * 任务成功
     */
    fun onTaskSuccess(taskId: String, videoId: String? = null, imageUrl: String? = null) {
        Log.d(TAG, "函数（onTaskSuccess），参数#taskId: $taskId，参数#videoId: $videoId，参数#imageUrl: " + imageUrl)
        // Records whether this call wrote SUCCESS, since a CANCELLED task is returned untouched
        // and must not trigger success listeners.
        var succeeded = false
        val task = taskMap.computeIfPresent(taskId) { _, value ->
            if (value.status == ShortVidUploadTaskStatus.CANCELLED) return@computeIfPresent value
            succeeded = true
            value.apply {
                status = ShortVidUploadTaskStatus.SUCCESS
                // Success forces progress to 100, whatever the last reported value was.
                progress = 100
                this.videoId = videoId
                this.imageUrl = imageUrl
                completeTime = System.currentTimeMillis()
            }
        }
        task?.takeIf { succeeded }?.let {
            notifyTaskSuccess(it)
            notifyTaskStatusChanged(it)
        }
    }

    /**
     * 任务缩略图被提取
     * @param taskId 任务 ID
     * @param imagePath 视频封面图片路径
     */
    fun onTaskThumbnailExtracted(taskId: String, imagePath: String?) {
        // Does not change the task; listeners are told only if the id is still registered.
        taskMap[taskId]?.let {
            notifyTaskThumbnailExtracted(it, imagePath)
        }
    }

    /**
     * 注册新任务
     */
    fun registerTask(uploadParam: ShortVidUploadParamEntity): ShortVidUploadTaskEntity {
        val taskId = generateTaskId()
        // New tasks start PENDING, and no listener is notified at registration.
        val task = ShortVidUploadTaskEntity(
            taskId,
            uploadParam,
            ShortVidUploadTaskStatus.PENDING
        )
        taskMap[taskId] = task
        return task
    }

    /**
     * 删除任务监听器
     */
    fun removeListener(listener: ShortVidUploadTaskListener) {
        listenerList.remove(listener)
    }

    /**
     * 删除任务
     */
    fun removeTask(taskId: String) {
        // Removal sends no notification, so listeners keep whatever state they last saw.
        taskMap.remove(taskId)
    }

    /**
     * 生成唯一任务 ID
     */
    private fun generateTaskId(): String {
        // The counter starts at 0, so the first id ends in _1; incrementAndGet keeps ids distinct
        // across threads.
        return "short_vid_upload_${taskIdCounter.incrementAndGet()}"
    }


    // --- 通知方法 ---

    /**
     * 通知任务失败
     */
    private fun notifyTaskFailure(task: ShortVidUploadTaskEntity, errorDevMsg: String?, errorUserMsg: String?) {
        listenerList.forEach {
            // Each listener is wrapped so that a throwing listener neither stops the others nor
            // reaches the caller; null messages are passed on as empty strings.
            try {
                it.onTaskFailure(task, errorDevMsg.orEmpty(), errorUserMsg.orEmpty())
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * 通知任务进度更新
     */
    private fun notifyTaskProgress(task: ShortVidUploadTaskEntity, progress: Int) {
        listenerList.forEach {
            try {
                it.onTaskProgress(task, progress)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * 通知任务状态变更
     */
    private fun notifyTaskStatusChanged(task: ShortVidUploadTaskEntity) {
        listenerList.forEach {
            try {
                // Status listeners receive the same mutable entity, so they read its current
                // status, progress and messages at call time.
                it.onTaskStatusChanged(task)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * 通知任务上传成功
     */
    private fun notifyTaskSuccess(task: ShortVidUploadTaskEntity) {
        listenerList.forEach {
            try {
                it.onTaskSuccess(task)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * 通知任务封面提取成功
     */
    private fun notifyTaskThumbnailExtracted(task: ShortVidUploadTaskEntity, imagePath: String?) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // a callback do not affect this round.
        listenerList.forEach {
            try {
                it.onTaskThumbnailExtracted(task, imagePath)
            } catch (_: Throwable) {
            }
        }
    }
}
