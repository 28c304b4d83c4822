/*
 * Holds a voice file's local path and duration; the path may be null but defaults to empty, and
 * the duration must be given.
 */
package com.valrera.petpal.core.entity.agent

data class UploadVoiceCacheEntity(
    /**
     * 语音文件的本地地址
     */
    val voiceUrl: String? = "",
    /**
     * 语音时长
     */
    val duration: Int,

    )
