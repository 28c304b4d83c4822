/*
 * Holds a voice file's address and duration for display; the address may be null but defaults to
 * empty, and the duration must be given.
 */
package com.valrera.petpal.core.entity.agent

data class UploadVoiceUIEntity(
    /**
     * 语音文件的地址
     */
    val voiceUrl: String? = "",
    /**
     * 语音时长
     */
    val duration: Int,
)
