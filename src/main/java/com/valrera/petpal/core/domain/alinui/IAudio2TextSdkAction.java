package com.valrera.petpal.core.domain.alinui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.core.entity.audio.Audio2TextTaskState;

import java.io.File;

/**
 * 智能语音识别SDK封装接口
 */
public interface IAudio2TextSdkAction {

    /**
     * 初始化SDK
     * @param appKey 阿里云AppKey
     * @param token 阿里云Token
     * @param nlsUrl NLS服务URL
     * @return 初始化是否成功
     */
    boolean initialize(@NonNull String appKey, @NonNull String token, @NonNull String nlsUrl);

    /**
     * 开始语音识别
     * 
     * @param callback 识别结果回调
     * @return 是否启动成功
     */
    boolean start(@NonNull Callback callback);

    /**
     * 停止语音识别
     */
    void stop();

    /**
     * 取消语音识别
     */
    void cancel();

    /**
     * 释放所有资源
     */
    void release();

    /**
     * 语音识别回调接口
     */
    interface Callback {

        /**
         * 识别到部分结果
         * @param partialResult 部分结果
         */
        void onPartialResult(@NonNull String partialResult);

        /**
         * 识别到最终结果
         * @param finalResult 最终识别结果
         * @param audioFile 保存的音频文件
         * @param duration 音频时长（毫秒）
         */
        void onFinalResult(@NonNull String finalResult, @Nullable File audioFile, long duration);

        /**
         * 识别出错（包含启动错误和运行时错误）
         * @param errorCode 错误代码
         * @param errorMessage 错误信息
         */
        void onError(int errorCode, @NonNull String errorMessage);

        /**
         * 识别任务开始
         */
        void onTaskStarted();

        /**
         * 识别任务完成
         */
        void onTaskCompleted();
        
        /**
         * 识别任务状态变化
         * @param state 新的状态
         */
        void onTaskStateChanged(@NonNull Audio2TextTaskState state);
    }
}
