package com.valrera.petpal.sdk.alinui.audio2text;

import java.io.File;

/**
 * 语音识别回调接口
 */
public interface SpeechRecognitionCallback {

    /**
     * 语音识别开始
     */
    void onRecognitionStarted();

    /**
     * 语音识别完成
     */
    void onRecognitionCompleted();

    /**
     * 最终语音识别结果回调（带音频数据）
     *
     * @param text     识别出的文本内容
     * @param audioFile 音频文件
     * @param audioDurationMs 录音时长（毫秒）
     */
    void onFinalResult(String text, File audioFile, long audioDurationMs);

    /**
     * 部分结果回调
     *
     * @param text 部分识别的文本内容
     */
    void onPartialResult(String text);

    /**
     * 语音识别错误
     *
     * @param errorCode    错误代码
     * @param errorMessage 错误信息
     */
    void onError(int errorCode, String errorMessage);
}
