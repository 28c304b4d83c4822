/*
 * Keeps one MediaPlayerTask per task ID in a single shared instance, creates tasks on demand and
 * updates registered view-model holders when a task is created. Task creation runs under lock, so
 * concurrent callers asking for the same ID get the same task. Notifications bump each holder's
 * state-change flow, and stopAllTasksExcept stops playback across the map. Both maps are
 * concurrent, so iteration can run while other threads add or remove entries.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import kotlin.Pair;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * 播放器任务管理器
 * 使用线程安全的ConcurrentHashMap管理多个播放器任务
 */
public final class MediaPlayerManager {
   // 使用ConcurrentHashMap保证线程安全
   public final ConcurrentHashMap tasks = new ConcurrentHashMap();
   
   // 上下文
   public final Context appContext;
   
   // 全局监听器列表
   public final ConcurrentHashMap listeners = new ConcurrentHashMap();
   
   public String selectedTaskId;
   
   // 单例模式
   public static volatile MediaPlayerManager instance;
   public final Object lock = new Object();
   
   /**
    * Only the application context is kept, so holding the singleton does not keep an activity
    * alive.
    */
   public MediaPlayerManager(Context context) {
      appContext = context.getApplicationContext();
   }
   
   // 获取单例实例
   public static MediaPlayerManager getInstance(Context context) {
      // Double-checked locking on a volatile field: only the first caller's context is used, and
      // later contexts are ignored.
      if (instance == null) {
         synchronized (MediaPlayerManager.class) {
            if (instance == null) {
               instance = new MediaPlayerManager(context);
            }
         }
      }
      return instance;
   }
   
   /**
    * 获取或创建播放器任务
    * @param taskId 任务ID
    * @return 播放器任务
    */
   public final MediaPlayerTask getOrCreateTask(String taskId) {
      // The lookup and the put happen under one lock, so two threads asking for a new ID cannot
      // both build a task; the creation notice also runs inside the lock.
      synchronized (lock) {
         MediaPlayerTask task = (MediaPlayerTask)tasks.get(taskId);
         if (task == null) {
            task = new MediaPlayerTask(appContext, taskId);
            // 设置任务监听器
            task.listener = new TaggedHolder(24, this, taskId);
            tasks.put(taskId, task);
            AppLogger.debug("MediaPlayerManager", "Created new MediaPlayerTask with ID: " + taskId);
            notifyTaskCreated(taskId);
         }
         return task;
      }
   }

   /**
    * 通知所有全局监听器任务已创建
    */
   public final void notifyTaskCreated(String taskId) {
      // Iterating a ConcurrentHashMap is weakly consistent, so holders added during the loop may
      // or may not be notified.
      Iterator iterator = listeners.entrySet().iterator();
      
      while (iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         try {
            MediaPlayerViewModelHolder listener = (MediaPlayerViewModelHolder)entry.getValue();
            // 递增状态变更计数，并记录触发变更的任务ID
            MutableStateFlow stateChange = listener.viewModel.getStateChange();
            MutableStateFlow flow;
            Object current;
            Integer count;
            // Compare-and-set retry: (taskId, count + 1) replaces the current pair only if no
            // other thread changed it meanwhile, so concurrent notices are not lost. For example,
            // (a, 3) becomes (b, 4), and the rising count makes a repeated ID still a new value.
            do {
               flow = stateChange;
               current = flow.getValue();
               count = ((Number)((Pair)current).getSecond()).intValue() + 1;
            } while (!flow.compareAndSet(current, new Pair(taskId, count)));
         } catch (Exception e) {
            AppLogger.errorWithThrowable("MediaPlayerManager", "Error notifying global listener '" + (String)entry.getKey() + "' for task created", e);
         }
      }
   }
   
   /**
    * 通知所有全局监听器任务被移除
    */
   public final void notifyTaskRemoved(String taskId) {
      // Uses the same counter update as notifyTaskCreated, so the flow value alone does not show
      // whether a task was added or removed.
      Iterator iterator = listeners.entrySet().iterator();
      
      while (iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         try {
            MediaPlayerViewModelHolder listener = (MediaPlayerViewModelHolder)entry.getValue();
            // 递增状态变更计数，并记录触发变更的任务ID
            MutableStateFlow stateChange = listener.viewModel.getStateChange();
            MutableStateFlow flow;
            Object current;
            Integer count;
            do {
               flow = stateChange;
               current = flow.getValue();
               count = ((Number)((Pair)current).getSecond()).intValue() + 1;
            } while (!flow.compareAndSet(current, new Pair(taskId, count)));
         } catch (Exception e) {
            AppLogger.errorWithThrowable("MediaPlayerManager", "Error notifying global listener '" + (String)entry.getKey() + "' for task removed", e);
         }
      }
   }

   /**
    * 停止所有播放器任务，除了指定的任务
    * @param excludeTaskId 要排除的任务ID
    */
   public final void stopAllTasksExcept(String excludeTaskId) {
      Iterator iterator = tasks.entrySet().iterator();

      while (iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         String taskId = (String)entry.getKey();
         // A null excludeTaskId stops every task; otherwise only the entry with an equal ID keeps
         // playing.
         if (excludeTaskId == null || !excludeTaskId.equals(taskId)) {
            ((MediaPlayerTask)entry.getValue()).stopPlayback();
         }
      }
   }
}
