/*
 * Tracks file-send tasks in memory, keyed by a generated task id, and tells registered listeners
 * when a task changes. A task is created as PENDING by registerTask, and callers then push
 * lifecycle events (progress, sending, success, failure, cancel) into it by task id. Each update
 * mutates the shared entity inside ConcurrentHashMap.computeIfPresent, so unknown ids are ignored
 * and trigger no callbacks. Listeners are notified on the caller's thread after the map update
 * returns, and the same mutable entity objects are handed to listeners and query callers.
 */
package com.valrera.petpal.core.domain.send_file

import com.valrera.petpal.core.entity.message.SendFileTaskEntity
import com.valrera.petpal.core.entity.message.SendFileTaskStatus
import unnamed.HashUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

object SendFileTaskManager {
    /**
     * Holds every live task by id; entries stay until removeTask, removeTaskByUri or clearAllTasks
     * removes them, since completed tasks are not evicted.
     */
    private val taskMap = ConcurrentHashMap<String, SendFileTaskEntity>()
    /**
     * Copy-on-write, so each notify loop walks a snapshot, and listeners added or removed during a
     * dispatch don't affect that loop.
     */
    private val listenerList = CopyOnWriteArrayList<SendFileTaskListener>()
    /**
     * Only increases, so each call to generateTaskId within one process run feeds a different
     * number to HashUtils.concatLong.
     */
    private val taskIdCounter = AtomicLong(0)

    private fun generateTaskId(): String {
        return HashUtils.concatLong(taskIdCounter.incrementAndGet(),"send_file_")
    }

    // -------------------------- 任务生命周期管理 ----------------------------

    /**
     * 注册发送任务
     */
    fun registerTask(
        fileUri: String,
        fileName: String? = null,
        conversationId: String,
        chatType: String,
        sendTargetId: String? = null,
        groupId: String? = null,
        localPath: String? = null,
        thumbnailPath: String? = null,
        extra: String? = null,
        resend: Boolean = false
    ): SendFileTaskEntity {
        // 1. 生成任务ID

        val taskId = generateTaskId()
        // Every new task starts PENDING; onTaskProgress moves it to UPLOADING and onTaskSending to
        // SENDING.
        val status = SendFileTaskStatus.PENDING

        // 2. 构建任务实体并存入Map
        val taskEntity = SendFileTaskEntity(
            taskId = taskId,
            status = status,
            fileUri = fileUri,
            fileName = fileName,
            conversationId = conversationId,
            chatType = chatType,
            sendTargetId = sendTargetId,
            groupId = groupId,
        )
        // No listener is told about registration; the first callback comes from a later binding or
        // status call.
        taskMap[taskId] = taskEntity
        return taskEntity
    }
    /**
     * 绑定环信消息IDhxMessageId到任务
     */
    fun bindHxMessageIdByTaskId(taskId: String, hxMessageId: String) {
        // Setting the id also fires onTaskMessageIdCreated, but only when the task exists.
        taskMap.computeIfPresent(taskId) { _, entity ->
            entity.hxLocalMessageId = hxMessageId
            entity
        }?.let { notifyTaskMessageIdCreated(it, hxMessageId) }
    }

    /**
     * 绑定msgMainId到任务
     */
    fun bindMsgMainIdByTaskId(taskId: String, msgMainId: String) {
        // Empty strings are dropped here; unlike the hx id binding, this one sends no
        // notification.
        if(taskId.isNullOrEmpty() || msgMainId.isNullOrEmpty()){
            return
        }
        taskMap.computeIfPresent(taskId) { _, entity ->
            entity.msgMainId = msgMainId
            entity
        }
    }

    /**
     * 设置文件大小
     */
    fun setTaskFileSize(taskId: String, fileSize: Long){
        taskMap.computeIfPresent(taskId) { _, entity ->
            entity.fileSize = fileSize
            entity
        }
    }

    /**
     * 标记任务进入发送阶段
     */
    fun onTaskSending(taskId: String) {
        taskMap.computeIfPresent(taskId) { _, entity ->
            entity.status = SendFileTaskStatus.SENDING
            entity
        }?.let { notifyTaskStatusChanged(it) }
    }

    /**
     * 任务进度变更（文件上传）
     */
    fun onTaskProgress(taskId: String, progress: Int) {
        // Out-of-range values are clamped, e.g. 150 becomes 100 and -5 becomes 0.
        val newProgress = progress.coerceIn(0, 100)
        taskMap.computeIfPresent(taskId) { _, entity ->
            entity.progress = newProgress
            if (entity.status == SendFileTaskStatus.PENDING) {
                entity.status = SendFileTaskStatus.UPLOADING
            }
            entity
        }?.let {
            notifyTaskProgress(it, newProgress)
            // Sent on every progress tick, even when the status stayed UPLOADING or SENDING.
            notifyTaskStatusChanged(it)
        }
    }

    /**
     * 任务成功
     */
    fun onTaskSuccess(taskId: String, ossUrl: String? = null, serviceMessageId: String? = null) {
        taskMap.computeIfPresent(taskId) { _, entity ->
            if (entity.status == SendFileTaskStatus.CANCELLED) return@computeIfPresent entity
            entity.status = SendFileTaskStatus.SUCCESS
            entity.progress = 100
            entity.ossUrl = ossUrl
            entity.serviceMessageId = serviceMessageId
            entity.completeTime = System.currentTimeMillis()
            entity
        }?.takeIf { it.status != SendFileTaskStatus.CANCELLED }?.let {
            notifyTaskSuccess(it)
            notifyTaskStatusChanged(it)
        }
    }

    /**
     * 任务失败
     */
    fun onTaskFailure(taskId: String, error: String? = null) {
        // There is no status check here, so a CANCELLED or SUCCESS task is overwritten to FAILED.
        taskMap.computeIfPresent(taskId) { _, entity ->
            entity.status = SendFileTaskStatus.FAILED
            entity.error = error
            entity.completeTime = System.currentTimeMillis()
            entity
        }?.let {
            notifyTaskFailure(it, error)
            notifyTaskStatusChanged(it)
        }
    }

    /**
     * 取消任务
     */
    fun cancelTask(taskId: String){
        // Only PENDING, UPLOADING or SENDING tasks change; SUCCESS and FAILED tasks stay as they
        // are.
        taskMap.computeIfPresent(taskId) { _, entity ->
            if(entity.status == SendFileTaskStatus.UPLOADING || entity.status == SendFileTaskStatus.SENDING || entity.status == SendFileTaskStatus.PENDING){
                entity.status = SendFileTaskStatus.CANCELLED
                entity.completeTime = System.currentTimeMillis()
            }
            entity
        }?.let {
            // A task that was already CANCELLED passes this check too, so it gets another status
            // callback.
            if(it.status == SendFileTaskStatus.CANCELLED){
                notifyTaskStatusChanged(it)
            }
        }
    }

    fun getTask(taskId: String): SendFileTaskEntity? = taskMap[taskId]

    fun getTaskByHxMessageId(hxMessageId: String): SendFileTaskEntity? {
        // Linear scan; if several tasks share the id, which one is returned depends on map
        // iteration order.
        return taskMap.values.find { it.hxLocalMessageId == hxMessageId }
    }

    /**
     * The list is a new snapshot, but its elements are the live entities that later updates keep
     * changing.
     */
    fun getAllTasks(): List<SendFileTaskEntity> = taskMap.values.toList()

    fun getTasksByUri(fileUri: String): List<SendFileTaskEntity> {
        return taskMap.values.filter { it.fileUri == fileUri }
    }

    fun getTasksByStatus(status: SendFileTaskStatus): List<SendFileTaskEntity> {
        return taskMap.values.filter { it.status == status }
    }

    fun getTaskProgress(taskId: String): Int {
        // Returns -1 for an unknown id, since real progress is clamped to 0..100.
        return taskMap[taskId]?.progress ?: -1 // -1 表示任务不存在
    }

    fun getTaskStatus(taskId: String): SendFileTaskStatus? {
        return taskMap[taskId]?.status // null 表示任务不存在
    }

    fun removeTask(taskId: String) {
        taskMap.remove(taskId)
    }

    fun removeTaskByUri(fileUri: String) {
        // Ids are collected before removal, and no listener is told about the removed tasks.
        taskMap.values
            .filter { it.fileUri == fileUri }
            .map { it.taskId }
            .forEach { taskId ->
                taskMap.remove(taskId)
            }
    }

    fun clearAllTasks() {
        taskMap.clear()
    }

    fun addListener(listener: SendFileTaskListener) {
        // Skips a listener that is already registered, compared by equals.
        if (!listenerList.contains(listener)) {
            listenerList.add(listener)
        }
    }

    fun removeListener(listener: SendFileTaskListener) {
        listenerList.remove(listener)
    }

    fun clearListeners() {
        listenerList.clear()
    }

    private fun notifyTaskProgress(task: SendFileTaskEntity, progress: Int) {
        // Each listener's exceptions are swallowed so one failing listener can't stop the others
        // or the caller's update.
        listenerList.forEach { listener ->
            try {
                listener.onTaskProgress(task, progress)
            } catch (_: Throwable) {
            }
        }
    }

    private fun notifyTaskMessageIdCreated(task: SendFileTaskEntity, hxMessageId: String) {
        listenerList.forEach { listener ->
            try {
                listener.onTaskMessageIdCreated(task, hxMessageId)
            } catch (_: Throwable) {
            }
        }
    }

    private fun notifyTaskSuccess(task: SendFileTaskEntity) {
        listenerList.forEach { listener ->
            try {
                listener.onTaskSuccess(task)
            } catch (_: Throwable) {
            }
        }
    }

    private fun notifyTaskFailure(task: SendFileTaskEntity, error: String?) {
        listenerList.forEach { listener ->
            try {
                // A null error reaches listeners as an empty string.
                listener.onTaskFailure(task, error.orEmpty())
            } catch (_: Throwable) {
            }
        }
    }

    private fun notifyTaskStatusChanged(task: SendFileTaskEntity) {
        listenerList.forEach { listener ->
            try {
                listener.onTaskStatusChanged(task)
            } catch (_: Throwable) {
            }
        }
    }
}
