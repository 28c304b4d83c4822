/*
 * App-wide listener told when any speech task, named by its id, starts, completes, stops or fails.
 */
package com.valrera.petpal.sdk.alinui.text2audio;

/**
 * 管理器回调接口 - 用于应用层监听所有任务的状态变化
 */
public interface ImanagerCallback {
    void onTaskStarted(String taskId);
    void onTaskCompleted(String taskId);
    void onTaskStopped(String taskId);
    void onTaskError(String taskId, int errorCode, String errorMessage);
}
