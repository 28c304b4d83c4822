/*
 * Holds a voice file's network address and duration; the address defaults to null rather than
 * empty, and the duration must be given.
 */
package com.valrera.petpal.core.entity.agent

data class UploadVoiceNetEntity(
    /**
     * 语音文件的网络地址
     */
    val voiceUrl: String? = null,
    /**
     * 语音时长
     */
    val duration: Int,
)
