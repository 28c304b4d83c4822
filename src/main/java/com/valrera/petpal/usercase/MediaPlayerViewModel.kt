/*
 * Lets a screen play audio URLs through MediaPlayerManager and remember which tasks it started, so
 * they can be released when the ViewModel is cleared. Construction registers a
 * MediaPlayerViewModelHolder for this instance in the manager's listeners map, and onCleared
 * removes it after releasing the tasks. playAudioUrl gets a task for the URL, prepares it and
 * records its taskName in taskIds, and onCleared later uses those names as keys into the manager's
 * tasks map. Listener changes, the exclusive play path, stopAllAudio and task removal run inside
 * mediaPlayerManager.lock, while the lookups, stopAudio and the non-exclusive play path do not.
 */
package com.valrera.petpal.usercase

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.valrera.osfeature.video.mediaplayer.MediaPlayerTaskState
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppLogger
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.MediaPlayerManager
import unnamed.MediaPlayerTask
import unnamed.MediaPlayerViewModelHolder
import unnamed.ViewModelLifecycleObserver
import java.util.HashSet
import java.util.UUID

/**
 * 基于 MediaPlayer 的音频播放 ViewModel
 *
 * 通过 MediaPlayerManager 创建和管理播放任务，注册全局监听器，
 * 并在 onCleared 时释放当前 ViewModel 管理的所有任务。
 */
class MediaPlayerViewModel(@ApplicationContext private val context: Context) : BaseViewModel() {

    /**
     * The listeners, tasks, lock and selectedTaskId used throughout this class all belong to this
     * manager instance.
     */
    private val mediaPlayerManager = MediaPlayerManager.getInstance(context)
    /**
     * Being a set, playing the same URL twice stores its name once, so onCleared removes and
     * releases each task once.
     */
    private val taskIds = HashSet<String>() // 当前 ViewModel 管理的任务 ID 集合

    // 为每个全局监听器分配唯一的键
    private val key = "globalListener" + UUID.randomUUID()

    // 音频状态变化流
    private val _stateChange = MutableStateFlow(Pair("", 0))
    /**
     * As with any StateFlow, collectors first receive the initial pair of an empty string and 0.
     */
    val stateChange: MutableStateFlow<Pair<String, Int>> = _stateChange

    /**
     * Registration happens at construction and is undone in onCleared under the same lock, so the
     * holder stays registered for the ViewModel's whole life.
     */
    init {
        // MediaPlayerTask 状态监听器
        val holder = MediaPlayerViewModelHolder(this)
        // 注册全局监听器
        synchronized(mediaPlayerManager.lock) {
            if (!mediaPlayerManager.listeners.containsKey(key)) {
                mediaPlayerManager.listeners[key] = holder
                AppLogger.debug("MediaPlayerManager", "Registered global listener with key: $key")
            } else {
                // The existing holder is kept and the new one is discarded, so only the first
                // registration under this key takes effect.
                AppLogger.warn("MediaPlayerManager", "Global listener with key '$key' already exists")
            }
        }
    }

    /**
     * 绑定生命周期，在 onStop 时停止所有音频（可选功能）
     * @param lifecycleOwner 生命周期拥有者
     */
    fun bindStopAllAudioOnStop(lifecycleOwner: LifecycleOwner) {
        // A new observer object is created on each call, so calling this twice for one owner adds
        // two observers.
        lifecycleOwner.lifecycle.addObserver(ViewModelLifecycleObserver(this))
    }

    /**
     * 获取指定音频的状态
     * @param taskId 任务 ID
     * @return 音频状态，如果不存在则返回 null
     */
    fun getAudioState(taskId: String): MediaPlayerTaskState? {
        // The safe cast yields null both when no task has this ID and when the stored entry is not
        // a MediaPlayerTask.
        return (mediaPlayerManager.tasks[taskId] as? MediaPlayerTask)?.state
    }

    /**
     * 检查指定音频是否存在
     * @param taskId 任务 ID
     * @return 是否存在该任务
     */
    fun hasTask(taskId: String): Boolean {
        // Checks the manager's whole task map, not only the IDs this ViewModel recorded in
        // taskIds.
        return mediaPlayerManager.tasks.containsKey(taskId)
    }

    /**
     * 清理资源
     */
    override fun onCleared() {
        super.onCleared()
        // 清理当前 ViewModel 管理的所有任务
        taskIds.forEach { taskId ->
            synchronized(mediaPlayerManager.lock) {
                // Removal, release, clearing of the selection and notification for one ID run in a
                // single locked section.
                val task = mediaPlayerManager.tasks.remove(taskId) as MediaPlayerTask?
                if (task != null) {
                    task.release()
                    // Clearing the selection keeps selectedTaskId from naming a task that has just
                    // been released and removed.
                    if (taskId == mediaPlayerManager.selectedTaskId) {
                        mediaPlayerManager.selectedTaskId = null
                    }
                    AppLogger.debug("MediaPlayerManager", "Removed and released MediaPlayerTask with ID: $taskId")
                    mediaPlayerManager.notifyTaskRemoved(taskId)
                }
            }
        }
        
        // 取消注册全局监听器
        synchronized(mediaPlayerManager.lock) {
            // The listener is removed only after the task loop, so it is still in listeners while
            // notifyTaskRemoved runs for this ViewModel's tasks.
            val removedListener = mediaPlayerManager.listeners.remove(key)
            if (removedListener != null) {
                AppLogger.debug("MediaPlayerManager", "Unregistered global listener with key: $key")
            } else {
                AppLogger.warn("MediaPlayerManager", "Global listener with key '$key' not found")
            }
        }
    }

    /**
     * 播放音频（通过 URL）
     * @param audioUrl 音频 URL
     * @param playWhenReady 准备完成后是否自动播放
     * @param isExclusive 是否独占播放（停止其他正在播放的任务）
     * @return 音频 URL
     */
    suspend fun playAudioUrl(
        audioUrl: String,
        playWhenReady: Boolean = true,
        isExclusive: Boolean = true
    ): String {
        // In the exclusive path, stopping, fetching and preparing happen in one locked section, so
        // no other locked caller can start a task between the stop and the prepare.
        val task = if (isExclusive) {
            // 独占播放：停止所有其他任务
            synchronized(mediaPlayerManager.lock) {
                // The URL is passed as the exception, so the task for this URL is not stopped
                // before it is prepared again.
                mediaPlayerManager.stopAllTasksExcept(audioUrl)
                val newTask = mediaPlayerManager.getOrCreateTask(audioUrl)
                newTask.prepareUrl(audioUrl, playWhenReady)
                newTask
            }
        } else {
            // 非独占播放：直接获取或创建任务
            val newTask = mediaPlayerManager.getOrCreateTask(audioUrl)
            newTask.prepareUrl(audioUrl, playWhenReady)
            newTask
        }
        
        // The taskName, not the URL, is recorded, because onCleared uses these values as keys into
        // mediaPlayerManager.tasks. The URL is then returned unchanged.
        taskIds.add(task.taskName)
        return audioUrl
    }

    /**
     * 独占播放音频（通过 URL）
     * @param audioUrl 音频 URL
     * @return 音频 URL
     */
    suspend fun playExclusiveAudioUrl(audioUrl: String): String {
        return playAudioUrl(audioUrl, playWhenReady = true, isExclusive = true)
    }

    /**
     * 停止所有音频任务
     */
    fun stopAllAudio() {
        synchronized(mediaPlayerManager.lock) {
            // Stopped tasks stay in the manager and in taskIds, so they are released only when
            // onCleared runs.
            mediaPlayerManager.stopAllTasksExcept(null)
            mediaPlayerManager.selectedTaskId = null
        }
    }

    /**
     * 停止指定任务
     * @param taskId 任务 ID
     */
    fun stopAudio(taskId: String) {
        (mediaPlayerManager.tasks[taskId] as? MediaPlayerTask)?.stopPlayback()
        // The ID stays in taskIds, so onCleared still releases this stopped task.
    }
}
