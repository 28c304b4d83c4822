/*
 * Runs text-to-speech playback jobs on a background thread pool and tracks each running job under
 * a generated ID, as one shared instance per process until it is released. playText registers a
 * task in activeTasks and then submits its start to the pool. A wrapping IttsCallback forwards
 * each playback event first to every registered ImanagerCallback and then to the caller's
 * callback. Completion, error, stop and a failed start all remove the task from the map and
 * release it. Stop requests are queued on the same pool, so the stop methods return before the
 * task has actually stopped.
 */
package com.valrera.petpal.sdk.alinui.text2audiojava;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * TextToSpeech管理器（支持监听器接口）
 */
public class TextToSpeechManager {

    private static final String TAG = "TextToSpeechManager";
    // 单例实例
    private static volatile TextToSpeechManager instance;
    /**
     * Static, so IDs keep counting after release() and a new instance: a third playText call in
     * the process yields "TTS_3", even if an earlier manager created the first two.
     */
    private static final AtomicInteger taskCounter = new AtomicInteger(0);
    /**
     * Keyed by task ID. A task stays here from just before its start is submitted until a terminal
     * callback, a failed start or a stop removes it.
     */
    private final ConcurrentHashMap<String, TextToSpeechTask> activeTasks = new ConcurrentHashMap<>();
    /**
     * Runs task starts and every stop request, so none of them block the caller.
     */
    private final ExecutorService executorService;
    // 全局监听器管理
    private final ConcurrentHashMap<String, ImanagerCallback> globalManagerCallbacks = new ConcurrentHashMap<>();

    /**
     * 私有构造函数
     */
    private TextToSpeechManager() {
        // A cached pool creates threads as needed and reuses idle ones, so several tasks can start
        // or stop at the same time.
        this.executorService = Executors.newCachedThreadPool();
        Log.i(TAG, "TTS管理器初始化完成 ");
    }

    /**
     * 获取单例实例
     *
     * @return TextToSpeechManager实例
     */
    public static TextToSpeechManager getInstance() {
        // Double-checked locking on the volatile field: only the first callers take the lock, and
        // the second null check stops two racing threads from each building a manager.
        if (instance == null) {
            synchronized (TextToSpeechManager.class) {
                if (instance == null) {
                    instance = new TextToSpeechManager();
                }
            }
        }
        return instance;
    }

    // ==================== 内部执行方法 ====================

    /**
     * 内部方法：强制停止任务的实际执行
     */
    private void doForceStopTask(TextToSpeechTask task, String taskId) {
        try {
            // The inner finally runs release() even if stop() throws; the outer catch then only
            // logs, and the stopped notification is skipped in that case. The caller has already
            // removed the task from activeTasks.
            try {
                task.stop();
            } finally {
                task.release();
            }
            Log.i(TAG, "任务 " + taskId + " 强制停止完成");

            // 通知全局监听器任务已停止
            notifyGlobalCallbacksOnTaskStopped(taskId);

        } catch (Exception e) {
            Log.e(TAG, "强制停止任务 " + taskId + " 时发生错误: " + e.getMessage());
        }
    }

    /**
     * 内部方法：停止所有任务时停止单个任务
     */
    private void doStopAllTasks(TextToSpeechTask task, String taskId) {
        // Runs on a pool thread, one job per task queued by stopAllTasks; apart from its log text
        // it does the same work as doStopTask.
        try {
            task.stop();
            Log.i(TAG, "任务 " + taskId + " 停止操作完成");

            // Skipped when the task's own callback already reported and removed it.
            if (activeTasks.remove(taskId) != null) {
                // 通知全局监听器任务已停止
                notifyGlobalCallbacksOnTaskStopped(taskId);
                task.release();
            }

        } catch (Exception e) {
            Log.e(TAG, "停止任务 " + taskId + " 时发生错误: " + e.getMessage());
        } finally {
            // Normally finds nothing left to remove. If stop() threw before the remove above, this
            // still takes the task out of the map and releases it, but no stopped notification is
            // sent.
            removeTask(taskId);
        }
    }

    /**
     * 内部方法：停止指定任务的实际执行
     */
    private void doStopTask(TextToSpeechTask task, String taskId) {
        // Runs on a pool thread queued by stopTask. The task stays in activeTasks until this
        // remove or the task's own terminal callback takes it out, so the first of the two to
        // remove it reports the stop.
        try {
            task.stop();
            Log.i(TAG, "任务 " + taskId + " 停止操作完成");

            // Skipped when the task's own callback already reported and removed it.
            if (activeTasks.remove(taskId) != null) {
                // 通知全局监听器任务已停止
                notifyGlobalCallbacksOnTaskStopped(taskId);
                task.release();
            }

        } catch (Exception e) {
            Log.e(TAG, "停止任务 " + taskId + " 时发生错误: " + e.getMessage());
        } finally {
            removeTask(taskId);
        }
    }

    // ==================== 内部回调通知方法 ====================

    /**
     * 通知全局监听器任务完成
     */
    private void notifyGlobalCallbacksOnTaskCompleted(String taskId) {
        // Each listener call has its own try, so one listener that throws does not keep the others
        // from being notified. Iterating a ConcurrentHashMap view never throws
        // ConcurrentModificationException, even if listeners are added or removed meanwhile.
        for (ImanagerCallback callback : globalManagerCallbacks.values()) {
            try {
                callback.onTaskCompleted(taskId);
            } catch (Exception e) {
                Log.e(TAG, "调用全局管理器完成回调时发生错误: " + e.getMessage());
            }
        }
    }

    /**
     * 通知全局监听器任务错误
     */
    private void notifyGlobalCallbacksOnTaskError(String taskId, int errorCode, String errorMessage) {
        for (ImanagerCallback callback : globalManagerCallbacks.values()) {
            try {
                callback.onTaskError(taskId, errorCode, errorMessage);
            } catch (Exception e) {
                Log.e(TAG, "调用全局管理器错误回调时发生错误: " + e.getMessage());
            }
        }
    }

    /**
     * 通知全局监听器任务开始
     */
    private void notifyGlobalCallbacksOnTaskStarted(String taskId) {
        for (ImanagerCallback callback : globalManagerCallbacks.values()) {
            try {
                callback.onTaskStarted(taskId);
            } catch (Exception e) {
                Log.e(TAG, "调用全局管理器开始回调时发生错误: " + e.getMessage());
            }
        }
    }

    /**
     * 通知全局监听器任务停止
     */
    private void notifyGlobalCallbacksOnTaskStopped(String taskId) {
        for (ImanagerCallback callback : globalManagerCallbacks.values()) {
            try {
                callback.onTaskStopped(taskId);
            } catch (Exception e) {
                Log.e(TAG, "调用全局管理器停止回调时发生错误: " + e.getMessage());
            }
        }
    }

    /**
     * 移除任务
     */
    private void removeTask(String taskId) {
        // Removing first and releasing only on a non-null result lets this be called from several
        // paths, such as a callback and a stop job, while only one of them releases the task.
        TextToSpeechTask task = activeTasks.remove(taskId);
        if (task != null) {
            task.release();
            Log.d(TAG, "任务 " + taskId + " 已移除，当前活动任务数: " + activeTasks.size());
        }
    }

    // ==================== 监听器管理方法 ====================

    /**
     * 清空所有全局管理器回调
     */
    public void clearGlobalManagerCallbacks() {
        // Tasks already running keep their own callbacks. Only the manager-wide listeners are
        // dropped.
        globalManagerCallbacks.clear();
        Log.i(TAG, "所有全局管理器回调已清空");
    }

    // ==================== 任务管理方法 ====================

    /**
     * 强制停止指定任务
     *
     * @param taskId 任务ID
     * @return 是否成功提交停止请求
     */
    public boolean forceStopTask(String taskId) {
        if (taskId == null) {
            return false;
        }

        // The task must be removed right away, not on the pool thread. Otherwise a later terminal
        // callback or stopAllTasks could still find and handle it while the forced stop is in
        // flight.
        TextToSpeechTask task = activeTasks.get(taskId);
        if (task != null) {
            Log.i(TAG, "强制停止任务 " + taskId);

            // 强制停止时直接移除任务，不等待正常停止流程
            activeTasks.remove(taskId);
            // Returns true once the stop is queued, not when the task has stopped.
            executorService.submit(() -> doForceStopTask(task, taskId));
            return true;
        } else {
            Log.w(TAG, "任务 " + taskId + " 不存在");
            return false;
        }
    }

    /**
     * 获取当前活动任务数
     *
     * @return 活动任务数
     */
    public int getActiveTaskCount() {
        // This count includes tasks whose start was submitted but has not run yet.
        return activeTasks.size();
    }

    /**
     * 获取所有活动任务ID
     *
     * @return 任务ID集合
     */
    public Set<String> getActiveTaskIds() {
        // Returns the map's live key view, not a copy, so it changes as tasks finish; compare
        // getGlobalManagerCallbackKeys.
        return activeTasks.keySet();
    }

    // ==================== 监听器查询方法 ====================

    /**
     * 获取全局管理器回调
     *
     * @param key 回调键
     * @return 回调接口，如果不存在返回null
     */
    public ImanagerCallback getGlobalManagerCallback(String key) {
        // A null key is handled here because ConcurrentHashMap lookups reject null keys.
        return key != null ? globalManagerCallbacks.get(key) : null;
    }

    /**
     * 获取当前全局管理器回调数量
     *
     * @return 回调数量
     */
    public int getGlobalManagerCallbackCount() {
        return globalManagerCallbacks.size();
    }

    /**
     * 获取所有全局管理器回调的键集合
     *
     * @return 键集合
     */
    public Set<String> getGlobalManagerCallbackKeys() {
        // Copied, so callers can iterate or change the result without affecting the registry.
        return new HashSet<>(globalManagerCallbacks.keySet());
    }

    /**
     * 获取指定任务
     *
     * @param taskId 任务ID
     * @return 任务对象
     */
    public TextToSpeechTask getTask(String taskId) {
        // Returns null once the task has completed, failed or been stopped, since each of these
        // removes it from the map.
        return activeTasks.get(taskId);
    }

    /**
     * 检查是否存在全局管理器回调
     *
     * @param key 回调键
     * @return 是否存在
     */
    public boolean hasGlobalManagerCallback(String key) {
        return key != null && globalManagerCallbacks.containsKey(key);
    }

    /**
     * 检查任务是否存在
     *
     * @param taskId 任务ID
     * @return 是否存在
     */
    public boolean hasTask(String taskId) {
        return activeTasks.containsKey(taskId);
    }

    /**
     * 检查任务是否正在播放
     *
     * @param taskId 任务ID
     * @return 是否正在播放
     */
    public boolean isTaskPlaying(String taskId) {
        // Unlike hasTask and getTask, this checks for null first, because ConcurrentHashMap.get
        // rejects a null key.
        if (taskId == null) return false;
        TextToSpeechTask task = activeTasks.get(taskId);
        return task != null && task.isPlaying();
    }

    /**
     * 播放文本
     *
     * @param appKey               应用Key
     * @param token                访问Token
     * @param context              Android上下文
     * @param text                 要播放的文本
     * @param voice                音色
     * @param volumeInHertz        音量
     * @param speechRateInHertz    语速
     * @param taskCallback         播放回调
     * @return 任务ID，文本为空时返回null
     */
    public String playText(String appKey, String token, Context context, String text,
                           String voice, int volumeInHertz, int speechRateInHertz,
                           IttsCallback taskCallback) {
        // Text made only of whitespace, such as "  ", is also rejected; no task is created and no
        // ID is used up.
        if (text == null || text.trim().isEmpty()) {
            Log.w(TAG, "文本内容为空");
            return null;
        }

        // The task is built on the calling thread; only its playText call runs on the pool.
        final TextToSpeechTask task = new TextToSpeechTask(context, appKey, token);
        final String taskId = "TTS_" + taskCounter.incrementAndGet();

        // 创建内部回调，同时通知任务回调和全局监听器
        IttsCallback internalCallback = new IttsCallback() {
            // For every event, global listeners are notified before the caller's callback.
            // Completion, error and stop then remove the task, so by the time removeTask runs,
            // both kinds of listener have seen the event.
            @Override
            public void onComplete() {
                Log.i(TAG, "任务 " + taskId + " 播放完成");
                notifyGlobalCallbacksOnTaskCompleted(taskId);
                if (taskCallback != null) {
                    taskCallback.onComplete();
                }
                removeTask(taskId);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.e(TAG, "任务 " + taskId + " 播放错误: " + errorMessage);
                notifyGlobalCallbacksOnTaskError(taskId, errorCode, errorMessage);
                if (taskCallback != null) {
                    taskCallback.onError(errorCode, errorMessage);
                }
                removeTask(taskId);
            }

            @Override
            public void onStart() {
                Log.i(TAG, "任务 " + taskId + " 开始播放");
                // Start does not remove the task; it stays active until a terminal event.
                notifyGlobalCallbacksOnTaskStarted(taskId);
                if (taskCallback != null) {
                    taskCallback.onStart();
                }
            }

            @Override
            public void onStopped() {
                Log.i(TAG, "任务 " + taskId + " 播放停止");
                notifyGlobalCallbacksOnTaskStopped(taskId);
                if (taskCallback != null) {
                    taskCallback.onStopped();
                }
                removeTask(taskId);
            }
        };

        // The task is added before its start is submitted, so the returned ID works with hasTask
        // and stopTask immediately, even before the pool thread runs.
        activeTasks.put(taskId, task);
        executorService.submit(() -> {
            try {
                Log.d(TAG, "任务 " + taskId + " 开始执行");
                // A false result or an exception only removes and releases the task; no error
                // callback is sent to either kind of listener on this path.
                if (!task.playText(text, voice, volumeInHertz, speechRateInHertz, internalCallback)) {
                    Log.e(TAG, "任务 " + taskId + " 启动失败");
                    removeTask(taskId);
                }
            } catch (Exception e) {
                Log.e(TAG, "任务 " + taskId + " 执行异常: " + e.getMessage());
                removeTask(taskId);
            }
        });

        Log.i(TAG, "任务 " + taskId + " 已提交，当前活动任务数: " + activeTasks.size());
        return taskId;
    }

    /**
     * 注册全局管理器回调
     *
     * @param key      唯一标识
     * @param callback 回调接口
     * @return 是否注册成功
     */
    public boolean registerGlobalManagerCallback(String key, ImanagerCallback callback) {
        if (key == null || callback == null) {
            Log.w(TAG, "注册全局管理器回调失败，键或回调为空");
            return false;
        }

        // A second registration with the same key replaces the earlier listener.
        globalManagerCallbacks.put(key, callback);
        Log.i(TAG, "全局管理器回调已注册，键: " + key + ", 当前监听器数量: " + globalManagerCallbacks.size());
        return true;
    }

    /**
     * 释放管理器资源
     */
    public void release() {
        Log.i(TAG, "释放TTS管理器资源");

        // 停止所有任务
        stopAllTasks();

        // 清空所有回调
        clearGlobalManagerCallbacks();

        // 关闭线程池
        if (!executorService.isShutdown()) {
            // shutdown() still runs the stop jobs that stopAllTasks just queued, but the pool
            // accepts no new work afterwards.
            executorService.shutdown();
        }

        // 下次getInstance()时重新创建管理器
        synchronized (TextToSpeechManager.class) {
            // The reset only happens if this object is still the shared instance, so releasing an
            // older manager cannot discard a newer one.
            if (instance == this) {
                instance = null;
            }
        }

        Log.i(TAG, "TTS管理器资源已释放");
    }

    /**
     * 停止所有任务
     */
    public void stopAllTasks() {
        Log.i(TAG, "停止所有任务，当前任务数: " + activeTasks.size());

        // A snapshot of the IDs, because the stop jobs and task callbacks remove entries while
        // this loop runs.
        Set<String> taskIds = new HashSet<>(activeTasks.keySet());
        for (String taskId : taskIds) {
            // The result can be null when a task finished between the snapshot and this lookup;
            // such tasks are skipped.
            TextToSpeechTask task = activeTasks.get(taskId);
            if (task != null) {
                executorService.submit(() -> doStopAllTasks(task, taskId));
            }
        }

        Log.i(TAG, "所有任务停止操作已提交");
    }

    /**
     * 停止指定任务
     *
     * @param taskId 任务ID
     * @return 是否成功提交停止请求
     */
    public boolean stopTask(String taskId) {
        if (taskId == null) {
            return false;
        }

        TextToSpeechTask task = activeTasks.get(taskId);
        if (task != null) {
            Log.i(TAG, "开始停止任务 " + taskId);
            // The task is not removed here; doStopTask or the task's own terminal callback removes
            // it later.
            executorService.submit(() -> doStopTask(task, taskId));
            return true;
        } else {
            Log.w(TAG, "任务 " + taskId + " 不存在");
            return false;
        }
    }

    /**
     * 注销全局管理器回调
     *
     * @param key 回调键
     * @return 是否注销成功
     */
    public boolean unregisterGlobalManagerCallback(String key) {
        if (key == null) {
            Log.w(TAG, "注销全局管理器回调失败，键为空");
            return false;
        }

        // The return value of remove tells an existing key apart from a missing one, in a single
        // map operation.
        ImanagerCallback callback = globalManagerCallbacks.remove(key);
        if (callback != null) {
            Log.i(TAG, "全局管理器回调已注销，键: " + key + ", 当前监听器数量: " + globalManagerCallbacks.size());
            return true;
        } else {
            Log.w(TAG, "全局管理器回调注销失败，键不存在: " + key);
            return false;
        }
    }
}
