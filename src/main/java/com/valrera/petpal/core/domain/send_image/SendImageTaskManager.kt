/*
 * Keeps an in-memory registry of image-send tasks, keyed by generated ids, and moves each task
 * from pending through uploading and sending to success, failure or cancelled as callers report
 * events. Each update mutates the stored entity inside ConcurrentHashMap.computeIfPresent, so an
 * unknown or removed id is silently ignored. Listeners are told about a change only after the map
 * update returns. An exception thrown by one listener is swallowed, so it cannot stop the other
 * listeners or the caller. Tasks stay in the map until they are removed explicitly.
 */
package com.valrera.petpal.core.domain.send_image

import com.valrera.petpal.core.entity.message.SendImageTaskEntity
import com.valrera.petpal.core.entity.message.SendImageTaskStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * 图片发送任务管理器
 */
object SendImageTaskManager {

    /**
     * Entities are changed in place, so an object returned by any query shows later updates made
     * to the same task.
     */
    private val taskMap = ConcurrentHashMap<String, SendImageTaskEntity>()
    /**
     * Starts at 0, so the first id is "send_image_1". Neither removal nor clearing resets it, so
     * ids are not reused while the process runs.
     */
    private val taskIdCounter = AtomicLong(0)
    /**
     * Copy-on-write iteration walks a snapshot, so a listener may add or remove listeners during a
     * callback without breaking the notify loops.
     */
    private val listenerList = CopyOnWriteArrayList<SendImageTaskListener>()

    // ================= 任务注册 =================

    /**
     * 注册一个图片发送任务
     */
    fun registerTask(
        imageUri: String?,
        imageWidth: Int,
        imageHeight: Int,
        conversationId: String,
        chatType: String,
        sendTargetId: String? = null,
        groupId: String? = null,
        quoteMessageId: String? = null,
        needReceipt: Boolean = false
    ): SendImageTaskEntity {
        val taskId = generateTaskId()
        val task = SendImageTaskEntity(
            taskId = taskId,
            imageUri = imageUri.orEmpty(),
            imageWidth = imageWidth,
            imageHeight = imageHeight,
            conversationId = conversationId,
            chatType = chatType,
            sendTargetId = sendTargetId,
            groupId = groupId,
            quoteMessageId = quoteMessageId,
            needReceipt = needReceipt,
            status = SendImageTaskStatus.PENDING
        )
        // The task is stored before it is returned, so progress or status calls that use this id
        // right away will find it.
        taskMap[taskId] = task
        return task
    }

    // ================= 查询任务 =================

    /**
     * 根据任务ID获取任务
     */
    fun getTask(taskId: String): SendImageTaskEntity? = taskMap[taskId]

    /**
     * 获取所有任务列表
     */
    fun getAllTasks(): List<SendImageTaskEntity> = taskMap.values.toList()

    /**
     * 根据状态获取任务
     */
    fun getTasksByStatus(status: SendImageTaskStatus): List<SendImageTaskEntity> {
        val result = mutableListOf<SendImageTaskEntity>()
        // This is a linear scan over a weakly consistent view, so a task registered or removed at
        // the same moment may or may not be included.
        for (task in taskMap.values) {
            if (task.status == status) result.add(task)
        }
        return result
    }

    /**
     * 根据图片Uri查找任务
     */
    fun getTasksByUri(imageUri: String): List<SendImageTaskEntity> {
        val result = mutableListOf<SendImageTaskEntity>()
        for (task in taskMap.values) {
            if (task.imageUri == imageUri) result.add(task)
        }
        return result
    }

    // ================= 更新任务状态 =================

    /**
     * 更新任务进度
     */
    fun onTaskProgress(taskId: String, progress: Int) {
        // For example, 150 becomes 100 and -5 becomes 0.
        val clampedProgress = progress.coerceIn(0, 100)
        val task = taskMap.computeIfPresent(taskId) { _, entity ->
            entity.progress = clampedProgress
            // The first progress report promotes PENDING to UPLOADING. Any other status is kept,
            // but the progress value is still overwritten.
            if (entity.status == SendImageTaskStatus.PENDING) {
                entity.status = SendImageTaskStatus.UPLOADING
            }
            entity
        }
        // 通知监听器任务进度和状态改变
        task?.let {
            // Progress is reported before the status change. The status callback fires even when
            // the status did not change.
            notifyTaskProgress(task, clampedProgress)
            notifyTaskStatusChanged(task)
        }
    }

    /**
     * 更新任务状态为发送中
     */
    fun onTaskSending(taskId: String) {
        // SENDING is set whatever the current status is, including a terminal one.
        val task = taskMap.computeIfPresent(taskId) { _, entity ->
            entity.status = SendImageTaskStatus.SENDING
            entity
        }
        // 通知监听器任务状态改变
        task?.let { notifyTaskStatusChanged(task) }
    }

    /**
     * 更新任务状态为成功
     */
    fun onTaskSuccess(
        taskId: String,
        ossUrl: String? = null,
        serviceMessageId: String? = null
    ) {
        // A cancelled task is left as it is. A null ossUrl or serviceMessageId overwrites an
        // earlier value.
        val task = taskMap.computeIfPresent(taskId) { _, entity ->
            if (entity.status == SendImageTaskStatus.CANCELLED) return@computeIfPresent entity
            entity.status = SendImageTaskStatus.SUCCESS
            // Success forces progress to 100 and stamps the completion time.
            entity.progress = 100
            entity.ossUrl = ossUrl
            entity.serviceMessageId = serviceMessageId
            entity.completeTime = System.currentTimeMillis()
            entity
        }?.takeIf { it.status != SendImageTaskStatus.CANCELLED }
        // 通知监听器任务成功和状态改变
        task?.let {
            // This is reached only for a task that exists and was not cancelled.
            notifyTaskSuccess(task)
            notifyTaskStatusChanged(task)
        }
    }

    /**
     * 更新任务状态为失败
     */
    fun onTaskFailure(taskId: String, errorMessage: String? = null) {
        val task = taskMap.computeIfPresent(taskId) { _, entity ->
            entity.status = SendImageTaskStatus.FAILED
            entity.error = errorMessage
            entity.completeTime = System.currentTimeMillis()
            entity
        }
        // 通知监听器任务失败和状态改变
        task?.let {
            notifyTaskFailure(task, errorMessage)
            notifyTaskStatusChanged(task)
        }
    }

    /**
     * 取消任务
     */
    fun cancelTask(taskId: String) {
        // Only PENDING, UPLOADING and SENDING become CANCELLED. SUCCESS and FAILED tasks keep
        // their status and completion time.
        val task = taskMap.computeIfPresent(taskId) { _, entity ->
            if (entity.status == SendImageTaskStatus.UPLOADING ||
                entity.status == SendImageTaskStatus.SENDING ||
                entity.status == SendImageTaskStatus.PENDING
            ) {
                entity.status = SendImageTaskStatus.CANCELLED
                entity.completeTime = System.currentTimeMillis()
            }
            entity
        }
        // 通知监听器任务状态改变
        task?.let { if (it.status == SendImageTaskStatus.CANCELLED) notifyTaskStatusChanged(it) }
    }

    /**
     * 删除任务
     */
    fun removeTask(taskId: String) {
        // No listener is notified of the removal.
        taskMap.remove(taskId)
    }

    /**
     * 根据图片Uri删除任务
     */
    fun removeTaskByUri(imageUri: String) {
        // Matching ids are collected first and then removed in a second loop.
        val idsToRemove = mutableListOf<String>()
        for (task in taskMap.values) {
            if (task.imageUri == imageUri) idsToRemove.add(task.taskId)
        }
        for (id in idsToRemove) taskMap.remove(id)
    }

    /**
     * 清空所有任务
     */
    fun clearAllTasks() {
        // Only tasks are cleared. Listeners and the id counter are kept.
        taskMap.clear()
    }

    /**
     * 生成任务ID
     */
    private fun generateTaskId(): String = "send_image_${taskIdCounter.incrementAndGet()}"

    // ================= 监听器管理 =================

    /**
     * 添加任务监听器
     */
    fun addListener(listener: SendImageTaskListener) {
        // The contains check uses equals, so the same listener is not registered twice and is not
        // notified twice.
        if (!listenerList.contains(listener)) {
            listenerList.add(listener)
        }
    }

    /**
     * 移除任务监听器
     */
    fun removeListener(listener: SendImageTaskListener) {
        listenerList.remove(listener)
    }

    /**
     * 清空所有监听器
     */
    fun clearListeners() {
        listenerList.clear()
    }

    /**
     * 通知任务状态改变
     */
    private fun notifyTaskStatusChanged(task: SendImageTaskEntity) {
        // Every listener gets its turn, because any Throwable from one of them, including Errors,
        // is discarded.
        for (listener in listenerList) {
            try {
                listener.onTaskStatusChanged(task)
            } catch (ignored: Throwable) {
            }
        }
    }

    private fun notifyTaskProgress(task: SendImageTaskEntity, progress: Int) {
        for (listener in listenerList) {
            try {
                listener.onTaskProgress(task, progress)
            } catch (ignored: Throwable) {
            }
        }
    }

    private fun notifyTaskSuccess(task: SendImageTaskEntity) {
        for (listener in listenerList) {
            try {
                listener.onTaskSuccess(task)
            } catch (ignored: Throwable) {
            }
        }
    }

    private fun notifyTaskFailure(task: SendImageTaskEntity, errorMessage: String?) {
        for (listener in listenerList) {
            try {
                listener.onTaskFailure(task, errorMessage)
            } catch (ignored: Throwable) {
            }
        }
    }

    // ================= 便捷查询 =================

    /**
     * 获取任务进度
     */
    fun getTaskProgress(taskId: String): Int {
        // -1 marks an unknown id, outside the 0–100 range that onTaskProgress stores.
        return taskMap[taskId]?.progress ?: -1
    }

    /**
     * 获取任务状态
     */
    fun getTaskStatus(taskId: String): SendImageTaskStatus? {
        return taskMap[taskId]?.status
    }

    /**
     * 根据 hxLocalMessageId 查找任务
     */
    fun getTaskByHxMessageId(hxLocalMessageId: String): SendImageTaskEntity? {
        // The first match in map iteration order is returned. That order is unspecified, so if
        // several tasks share this id, which one comes back is arbitrary.
        for (task in taskMap.values) {
            if (task.hxLocalMessageId == hxLocalMessageId) {
                return task
            }
        }
        return null
    }

    /**
     * 更新 imageSize
     */
    fun setTaskImageSize(taskId: String, imageSize: Long) {
        // This update sends no listener notification.
        taskMap.computeIfPresent(taskId) { _, entity ->
            entity.imageSize = imageSize
            entity
        }
    }

    /**
     * 更新任务的 hxLocalMessageId 并通知监听器
     */
    fun setTaskHxMessageIdAndNotifyCreatedMessage(taskId: String, hxLocalMessageId: String) {
        // The listener notification below fires only when the task exists.
        val task = taskMap.computeIfPresent(taskId) { _, entity ->
            entity.hxLocalMessageId = hxLocalMessageId
            entity
        }
        // 通知监听器 messageId 已创建
        task?.let {
            notifyTaskMessageIdCreated(task, hxLocalMessageId)
        }
    }

    private fun notifyTaskMessageIdCreated(task: SendImageTaskEntity, hxLocalMessageId: String) {
        for (listener in listenerList) {
            try {
                listener.onTaskMessageIdCreated(task, hxLocalMessageId)
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * 根据 taskId 绑定 msgMainId
     */
    fun bindMsgMainIdByTaskId(taskId: String, msgMainId: String) {
        // Blank ids are ignored, so a blank msgMainId never overwrites a bound one.
        if (taskId.isBlank() || msgMainId.isBlank()) return
        taskMap.computeIfPresent(taskId) { _, entity ->
            entity.msgMainId = msgMainId
            entity
        }
    }
}
