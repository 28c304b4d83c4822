package com.valrera.petpal.core.domain.alinui;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * 录音SDK封装接口
 */
public interface IRecordVoiceSdkAction {

    /**
     * 开始录音
     * @param customFilePath 自定义文件路径，如果为null则使用默认路径
     * @return 录音是否启动成功
     */
    boolean startRecording(@Nullable String customFilePath);

    /**
     * 停止录音
     * @return 录音是否成功停止
     */
    boolean stopRecording();

    /**
     * 获取录音文件
     * @return 录音文件，如果未录音则返回null
     */
    @Nullable
    File getAudioFile();

    /**
     * 获取录音时长
     * @return 录音时长（毫秒）
     */
    long getRecordingDuration();

    /**
     * 释放所有资源
     */
    void release();

    /**
     * 读取实时音频数据
     * @param buffer 音频数据缓冲区
     * @param offset 缓冲区偏移量
     * @param length 要读取的数据长度
     * @return 实际读取的数据长度，-1表示未在录音
     */
    int readAudioData(byte[] buffer, int offset, int length);

    /**
     * 检查是否正在录音
     * @return true表示正在录音，false表示未录音
     */
    boolean isRecording();

}
