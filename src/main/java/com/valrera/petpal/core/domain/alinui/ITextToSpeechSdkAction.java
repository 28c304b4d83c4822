package com.valrera.petpal.core.domain.alinui;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Tasks are addressed by the caller-chosen taskId. The same id comes back in every ManagerCallback
 * event and is what stopTask expects. Global callbacks are keyed by callbackKey: unregister with
 * the same key used to register, and use hasGlobalManagerCallback to check before registering
 * again.
 */
public interface ITextToSpeechSdkAction {

    /**
     * 管理器全局状态回调接口
     * 用于监听所有语音任务的状态变化，实时获取追加的任务
     */
    interface ManagerCallback {

        /**
         * 任务开始时的回调
         *
         * @param taskId 任务ID
         */
        void onTaskStarted(@NonNull String taskId);

        /**
         * 任务完成时的回调
         *
         * @param taskId 任务ID
         */
        void onTaskCompleted(@NonNull String taskId);

        /**
         * 任务停止时的回调
         *
         * @param taskId 任务ID
         */
        void onTaskStopped(@NonNull String taskId);

        /**
         * 任务错误时的回调
         *
         * @param taskId 任务ID
         * @param errorCode 错误代码
         * @param errorMessage 错误信息
         */
        void onTaskError(@NonNull String taskId, int errorCode, @NonNull String errorMessage);
    }


    /**
     * 开始播放语音
     *
     * @param taskId 任务ID
     * @param accessKeySecret 阿里云AccessKey Secret
     * @param context 上下文
     * @param accessToken 阿里云X-Nls-Token
     * @param text 要合成的文本
     */
    public String playText(String taskId, String accessKeySecret, Context context, String accessToken, String text, int speed, int pitch);


    /**
     * 停止指定的语音任务
     *
     * @param taskId 要停止的任务ID
     * @return 操作是否成功
     */
    public boolean stopTask(String taskId);
    
    /**
     * 停止所有语音任务
     */
    public void stopAllTasks();

    
    /**
     * 注册全局状态回调
     *
     * @param callbackKey 底座callbackKey
     * @param callback 回调接口
     * @return 是否注册成功
     */
    public boolean registerGlobalManagerCallback(String callbackKey, ManagerCallback callback);

    /**
     * 注销全局状态回调
     *
     * @param callbackKey 底座callbackKey
     * @return 是否注销成功
     */
    public boolean unregisterGlobalManagerCallback(String callbackKey);

    /**
     * 检查是否存在指定的底座全局状态回调实例
     * @param callbackKey 底座callbackKey
     * @return 是否存在
     */
    public boolean hasGlobalManagerCallback(String callbackKey);

}
