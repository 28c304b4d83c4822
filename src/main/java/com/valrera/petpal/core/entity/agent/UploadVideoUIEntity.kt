/*
 * Holds a video's URL, cover and duration; every field has a default (empty strings, zero), so it
 * can be built with no arguments.
 */
package com.valrera.petpal.core.entity.agent

data class UploadVideoUIEntity(
    /**
     * 视频 Url
     */
    val videoUrl: String = "",
    /**
     * 视频封面
     */
    val videoCover: String = "",
    /**
     * 视频时长
     */
    val duration: Int = 0,
)
