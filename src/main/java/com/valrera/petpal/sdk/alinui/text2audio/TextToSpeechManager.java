/*
 * Runs text-to-speech playbacks as separate tasks on a cached thread pool, keeps each running task
 * in activeTasks under a generated id, and forwards task events to app-wide listeners. playText
 * builds a TextToSpeechTask and wraps the caller's callback so each event reaches the global
 * listeners first and then the caller; on completion, stop or error the wrapper removes and
 * releases the task. Stop requests run as pool jobs: stopTask and stopAllTasks drop the entry only
 * after stop() returns, while forceStopTask drops it at once. release stops everything, clears
 * listeners, shuts the pool and forgets the singleton so the next getInstance builds a new one.
 */
package com.valrera.petpal.sdk.alinui.text2audio;

import android.content.Context;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.DebugUtils;
import unnamed.PplogHelper;
import unnamed.StringUtils;

/**
 * 文本转语音独立任务管理器（线程安全）
 */
public final class TextToSpeechManager {
    private static final String TAG = "TextToSpeechManager";

    // 单例实例
    private static volatile TextToSpeechManager instance;

    /**
     * Holds each submitted task until a terminal callback, a stop path or a start failure removes
     * it; code that removes an entry also releases its task, except forceStopTask, whose queued
     * job releases it instead.
     */
    private final ConcurrentHashMap<String, TextToSpeechTask> activeTasks = new ConcurrentHashMap<>();

    /**
     * Cached pool: each job reuses an idle thread or gets a new one, so a stop request does not
     * wait behind a long playback.
     */
    private final ExecutorService executorService = Executors.newCachedThreadPool();

    // 全局管理器监听器集合 - 用于监听所有任务状态变化
    private final ConcurrentHashMap<String, ImanagerCallback> globalManagerCallbacks = new ConcurrentHashMap<>();

    /**
     * Static, so ids keep rising across a release and a new singleton: the first playText with
     * non-blank text gives "TTS_1", the next "TTS_2", and a later manager never reuses them.
     */
    private static final AtomicInteger taskCounter = new AtomicInteger(0);

    // 私有构造函数
    private TextToSpeechManager() {}

    /**
     * 获取TTS管理器单例实例
     */
    public static TextToSpeechManager getInstance() {
        // Double-checked locking; the volatile field makes the fully built manager visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (TextToSpeechManager.class) {
                if (instance == null) {
                    instance = new TextToSpeechManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创建包装回调
     */
    private IttsCallback createTaskCallback(String taskId, IttsCallback userCallback) {
        // Each event reaches global listeners, then the caller's callback; terminal events then
        // call removeTask, which releases the task only if no stop path has taken the entry first.
        // onStart removes nothing.
        return new IttsCallback() {
            @Override
            public void onStart() {
                PplogHelper.info(TAG, "任务 " + taskId + " 开始播放");
                // 通知全局管理器监听器：任务开始
                notifyGlobalCallbacksOnTaskStarted(taskId);
                if (userCallback != null) {
                    userCallback.onStart();
                }
            }

            @Override
            public void onComplete() {
                PplogHelper.info(TAG, "任务 " + taskId + " 播放完成");
                // 通知全局管理器监听器：任务完成
                notifyGlobalCallbacksOnTaskCompleted(taskId);
                if (userCallback != null) {
                    userCallback.onComplete();
                }
                // 播放完成后移除任务引用
                removeTask(taskId);
            }

            @Override
            public void onStopped() {
                PplogHelper.info(TAG, "任务 " + taskId + " 播放停止");
                // 通知全局管理器监听器：任务停止
                notifyGlobalCallbacksOnTaskStopped(taskId);
                if (userCallback != null) {
                    userCallback.onStopped();
                }
                // 停止后移除任务引用
                removeTask(taskId);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                PplogHelper.error(TAG, "任务 " + taskId + " 播放错误: " + errorMessage);
                // 通知全局管理器监听器：任务错误
                notifyGlobalCallbacksOnTaskError(taskId, errorCode, errorMessage);
                if (userCallback != null) {
                    userCallback.onError(errorCode, errorMessage);
                }
                // 错误后移除任务引用
                removeTask(taskId);
            }
        };
    }

    /**
     * 开始播放文本（主要API）
     */
    public String playText(String appKey, String token,
                          Context context,
                          String text,
                          String voice,
                          int speechRate, int volume,
                          IttsCallback callback) {

        // Blank text creates no task and returns null; stopTask, forceStopTask and isTaskPlaying
        // all give false for that null id.
        if (StringUtils.isBlank(text)) {
            PplogHelper.warn(TAG, "文本内容为空");
            return null;
        }

        TextToSpeechTask task = new TextToSpeechTask(context, appKey, token);
        // incrementAndGet keeps ids unique even when several threads call playText together.
        String taskId = "TTS_" + taskCounter.incrementAndGet();

        // 创建包装的回调
        IttsCallback taskCallback = createTaskCallback(taskId, callback);
        // Registered before submission so a callback fired quickly on the pool thread finds the
        // entry to remove; putting it after could leave a stale entry.
        activeTasks.put(taskId, task);

        // 提交到线程池执行
        submitPlayTask(taskId, task, text, voice, speechRate, volume, taskCallback);

        PplogHelper.info(TAG, "任务 " + taskId + " 已提交，当前活动任务数: " + activeTasks.size());
        return taskId;
    }

    /**
     * 提交播放任务
     */
    private void submitPlayTask(String taskId, TextToSpeechTask task, String text,
                               String voice, int speechRate, int volume,
                               IttsCallback callback) {
        // A false return or an exception calls removeTask, but these paths themselves notify
        // neither global listeners nor the caller. On true the entry stays until a callback or
        // stop path removes it.
        executorService.submit(() -> {
            try {
                PplogHelper.debug(TAG, "任务 " + taskId + " 开始执行");
                boolean success = task.playText(text, voice, speechRate, volume, callback);
                if (!success) {
                    handleTaskStartFailure(taskId);
                }
            } catch (Exception e) {
                PplogHelper.error(TAG, "任务 " + taskId + " 执行异常: " + e.getMessage());
                removeTask(taskId);
            }
        });
    }

    /**
     * 处理任务启动失败
     */
    private void handleTaskStartFailure(String taskId) {
        PplogHelper.error(TAG, "任务 " + taskId + " 启动失败");
        removeTask(taskId);
    }

    /**
     * 根据任务ID停止任务
     */
    public boolean stopTask(String taskId) {
        if (taskId == null) return false;

        TextToSpeechTask task = activeTasks.get(taskId);
        if (task == null) {
            PplogHelper.warn(TAG, "任务 " + taskId + " 不存在");
            return false;
        }

        PplogHelper.info(TAG, "开始停止任务 " + taskId);

        // Returns true once the stop job is queued, not when playback has actually stopped.
        executorService.submit(() -> runStopTask(task, taskId, this));
        return true;
    }

    /**
     * 停止任务的内部实现
     */
    private static void runStopTask(TextToSpeechTask task, String taskId, TextToSpeechManager manager) {
        try {
            // Global listeners hear "stopped" only if stop() returns normally and the entry was
            // not already removed by a callback. The finally block clears the entry either way.
            task.stop();
            PplogHelper.info(TAG, "任务 " + taskId + " 停止操作完成");
            if (manager.activeTasks.remove(taskId) != null) {
                // 通知全局管理器监听器：任务停止
                manager.notifyGlobalCallbacksOnTaskStopped(taskId);
                // Released here only when this job won the removal; if a callback removed the
                // entry first, its removeTask call already released the task.
                task.release();
            }
        } catch (Exception e) {
            PplogHelper.error(TAG, "停止任务 " + taskId + " 时发生错误: " + e.getMessage());
        } finally {
            // After a successful removal above this finds no entry and releases nothing, so the
            // task is not released twice.
            manager.removeTask(taskId);
        }
    }

    /**
     * 强制停止任务
     */
    public boolean forceStopTask(String taskId) {
        if (taskId == null) return false;

        TextToSpeechTask task = activeTasks.get(taskId);
        if (task == null) {
            PplogHelper.warn(TAG, "任务 " + taskId + " 不存在");
            return false;
        }

        PplogHelper.info(TAG, "强制停止任务 " + taskId);

        // 强制从活动任务中移除
        activeTasks.remove(taskId);

        // The entry is already gone, so hasTask and isTaskPlaying report false at once, and
        // removeTask calls from the task's own wrapped callbacks find nothing to release.
        executorService.submit(() -> runForceStopTask(task, taskId, this));
        return true;
    }

    /**
     * 强制停止任务的内部实现
     */
    private static void runForceStopTask(TextToSpeechTask task, String taskId, TextToSpeechManager manager) {
        try {
            // release() right after stop() clears the task's callback, so its own onStopped does
            // not tell global listeners a second time; it also runs when stop() throws.
            try {
                task.stop();
            } finally {
                task.release();
            }
            PplogHelper.info(TAG, "任务 " + taskId + " 强制停止完成");
            // 通知全局管理器监听器：任务强制停止
            manager.notifyGlobalCallbacksOnTaskStopped(taskId);
        } catch (Exception e) {
            // If stop() threw, the inner finally has already released the task, but global
            // listeners are not told it stopped.
            PplogHelper.error(TAG, "强制停止任务 " + taskId + " 时发生错误: " + e.getMessage());
        }
    }

    /**
     * 停止所有任务
     */
    public void stopAllTasks() {
        PplogHelper.info(TAG, "停止所有任务，当前任务数: " + activeTasks.size());

        // 创建快照并安全迭代
        Set<String> taskIds = new HashSet<>(activeTasks.keySet());

        // Loops over a copy, so tasks removed meanwhile by callbacks do not disturb it; ids gone
        // since the copy was taken are skipped below.
        for (String taskId : taskIds) {
            TextToSpeechTask task = activeTasks.get(taskId);
            if (task == null) continue;

            // One job per task, so stops run in parallel and this method returns before any has
            // finished; each job follows the same steps as runStopTask.
            executorService.submit(() -> runStopAllTasks(task, taskId, this));
        }

        PplogHelper.info(TAG, "所有任务停止操作已提交");
    }

    /**
     * 停止所有任务时单个任务的内部实现
     */
    private static void runStopAllTasks(TextToSpeechTask task, String taskId, TextToSpeechManager manager) {
        try {
            task.stop();
            PplogHelper.info(TAG, "任务 " + taskId + " 停止操作完成");
            if (manager.activeTasks.remove(taskId) != null) {
                // 通知全局管理器监听器：任务停止
                manager.notifyGlobalCallbacksOnTaskStopped(taskId);
                task.release();
            }
        } catch (Exception e) {
            PplogHelper.error(TAG, "停止任务 " + taskId + " 时发生错误: " + e.getMessage());
        } finally {
            manager.removeTask(taskId);
        }
    }

    /**
     * 移除任务
     */
    void removeTask(String taskId) {
        // Only the caller that wins this remove releases the task, so two callers racing on one id
        // release it once through this method.
        TextToSpeechTask task = activeTasks.remove(taskId);
        if (task != null) {
            task.release();
            PplogHelper.debug(TAG, "任务 " + taskId + " 已移除，当前活动任务数: " + activeTasks.size());
        }
    }

    /**
     * 通知全局管理器监听器：任务开始
     */
    void notifyGlobalCallbacksOnTaskStarted(String taskId) {
        // The values view of a ConcurrentHashMap tolerates listeners being added or removed during
        // the loop without throwing; each listener runs in its own try so one failing does not
        // skip the rest.
        Collection<ImanagerCallback> callbacks = globalManagerCallbacks.values();
        for (ImanagerCallback callback : callbacks) {
            try {
                callback.onTaskStarted(taskId);
            } catch (Exception e) {
                DebugUtils.logError("调用全局管理器开始回调时发生错误: ", e.getMessage(), TAG);
            }
        }
    }

    /**
     * 通知全局管理器监听器：任务完成
     */
    void notifyGlobalCallbacksOnTaskCompleted(String taskId) {
        Collection<ImanagerCallback> callbacks = globalManagerCallbacks.values();
        for (ImanagerCallback callback : callbacks) {
            try {
                callback.onTaskCompleted(taskId);
            } catch (Exception e) {
                DebugUtils.logError("调用全局管理器完成回调时发生错误: ", e.getMessage(), TAG);
            }
        }
    }

    /**
     * 通知全局管理器监听器：任务停止
     */
    void notifyGlobalCallbacksOnTaskStopped(String taskId) {
        // Called from wrapped task callbacks and from stop jobs running on pool threads, so
        // listeners can receive this off the main thread.
        Collection<ImanagerCallback> callbacks = globalManagerCallbacks.values();
        for (ImanagerCallback callback : callbacks) {
            try {
                callback.onTaskStopped(taskId);
            } catch (Exception e) {
                DebugUtils.logError("调用全局管理器停止回调时发生错误: ", e.getMessage(), TAG);
            }
        }
    }

    /**
     * 通知全局管理器监听器：任务错误
     */
    void notifyGlobalCallbacksOnTaskError(String taskId, int errorCode, String errorMessage) {
        Collection<ImanagerCallback> callbacks = globalManagerCallbacks.values();
        for (ImanagerCallback callback : callbacks) {
            try {
                callback.onTaskError(taskId, errorCode, errorMessage);
            } catch (Exception e) {
                DebugUtils.logError("调用全局管理器错误回调时发生错误: ", e.getMessage(), TAG);
            }
        }
    }

    // ========== 状态查询方法 ==========

    public int getActiveTaskCount() {
        return activeTasks.size();
    }

    /**
     * A live view backed by activeTasks, unlike getGlobalManagerCallbackKeys, which returns a
     * copy.
     */
    public Set<String> getActiveTaskIds() {
        return activeTasks.keySet();
    }

    /**
     * A null id, as playText returns for blank text, gives false.
     */
    public boolean isTaskPlaying(String taskId) {
        if (taskId == null) return false;
        TextToSpeechTask task = activeTasks.get(taskId);
        return task != null && task.isPlaying();
    }

    public boolean hasTask(String taskId) {
        return activeTasks.containsKey(taskId);
    }

    /**
     * The returned task may be removed and released by the manager at any moment after this call.
     */
    public TextToSpeechTask getTask(String taskId) {
        return activeTasks.get(taskId);
    }

    // ========== 全局管理器监听方法 ==========

    public boolean registerGlobalManagerCallback(String key, ImanagerCallback callback) {
        // Nulls are refused up front because ConcurrentHashMap rejects null keys and values with
        // an exception.
        if (key == null || callback == null) {
            PplogHelper.warn(TAG, "注册全局管理器回调失败，键或回调为空");
            return false;
        }

        // Registering an existing key replaces its earlier listener.
        globalManagerCallbacks.put(key, callback);
        PplogHelper.info(TAG, "全局管理器回调已注册，键: " + key + ", 当前监听器数量: " + globalManagerCallbacks.size());
        return true;
    }

    public boolean unregisterGlobalManagerCallback(String key) {
        if (key == null) {
            PplogHelper.warn(TAG, "注销全局管理器回调失败，键为空");
            return false;
        }

        ImanagerCallback removed = globalManagerCallbacks.remove(key);
        if (removed != null) {
            PplogHelper.info(TAG, "全局管理器回调已注销，键: " + key + ", 当前监听器数量: " + globalManagerCallbacks.size());
            return true;
        } else {
            PplogHelper.warn(TAG, "全局管理器回调注销失败，键不存在: " + key);
            return false;
        }
    }

    public void clearGlobalManagerCallbacks() {
        globalManagerCallbacks.clear();
        PplogHelper.info(TAG, "所有全局管理器回调已清空");
    }

    public int getGlobalManagerCallbackCount() {
        return globalManagerCallbacks.size();
    }

    public Set<String> getGlobalManagerCallbackKeys() {
        return new HashSet<>(globalManagerCallbacks.keySet());
    }

    public boolean hasGlobalManagerCallback(String key) {
        // The null check matters: ConcurrentHashMap.containsKey throws on a null key.
        return key != null && globalManagerCallbacks.containsKey(key);
    }

    public ImanagerCallback getGlobalManagerCallback(String key) {
        return key != null ? globalManagerCallbacks.get(key) : null;
    }

    /**
     * 释放所有资源
     */
    public void release() {
        PplogHelper.info(TAG, "释放TTS管理器资源");
        // Listeners are cleared right after the stop jobs are queued, so those jobs' stopped
        // notifications reach only listeners still registered when they run.
        stopAllTasks();
        clearGlobalManagerCallbacks();

        if (!executorService.isShutdown()) {
            // shutdown() still lets submitted stop jobs run. Later submits on this instance are
            // rejected by the executor, so the singleton is dropped below.
            executorService.shutdown();
        }

        // 下次getInstance()时重新创建管理器
        synchronized (TextToSpeechManager.class) {
            // Only clears the field when this is still the current singleton, so releasing an old
            // manager cannot drop a newer one.
            if (instance == this) {
                instance = null;
            }
        }

        PplogHelper.info(TAG, "TTS管理器资源已释放");
    }

}
