package com.valrera.petpal.sdk.alinui.text2audiojava;

/**
 * 管理器回调接口
 * 监听所有任务的状态变化
 */
public interface ImanagerCallback {

    /**
     * 任务完成回调
     *
     * @param taskId 任务ID
     */
    void onTaskCompleted(String taskId);

    /**
     * 任务错误回调
     *
     * @param taskId       任务ID
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onTaskError(String taskId, int errorCode, String errorMessage);

    /**
     * 任务开始回调
     *
     * @param taskId 任务ID
     */
    void onTaskStarted(String taskId);

    /**
     * 任务停止回调
     *
     * @param taskId 任务ID
     */
    void onTaskStopped(String taskId);
}
