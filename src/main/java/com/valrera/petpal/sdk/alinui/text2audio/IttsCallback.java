/*
 * Listener for one playback's start, completion, stop and error events.
 */
package com.valrera.petpal.sdk.alinui.text2audio;

/**
 * TTS播放回调接口
 * 用于监听文本转语音的各种状态变化
 */
public interface IttsCallback {
    void onStart();
    void onComplete();
    void onStopped();
    void onError(int errorCode, String errorMessage);
}
