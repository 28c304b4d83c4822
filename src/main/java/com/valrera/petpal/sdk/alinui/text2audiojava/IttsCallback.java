package com.valrera.petpal.sdk.alinui.text2audiojava;

/**
 * TTS播放回调接口
 * 监听单个TTS任务的播放状态变化
 */
public interface IttsCallback {

    /**
     * 播放完成回调
     */
    void onComplete();

    /**
     * 播放错误回调
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onError(int errorCode, String errorMessage);

    /**
     * 播放开始回调
     */
    void onStart();

    /**
     * 播放停止回调
     */
    void onStopped();
}
