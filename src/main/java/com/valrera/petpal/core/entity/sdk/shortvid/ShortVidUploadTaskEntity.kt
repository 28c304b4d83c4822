/*
 * Tracks one upload task around its param entity: only taskId and param are required, status
 * starts as PENDING, progress at 0, and createTime at construction time in wall-clock
 * milliseconds.
 */
package com.valrera.petpal.core.entity.sdk.shortvid

/**
 * The videoId, imageUrl, error messages and completeTime fields stay null until set.
 */
data class ShortVidUploadTaskEntity(
    var taskId: String,
    var param: ShortVidUploadParamEntity,
    var status: ShortVidUploadTaskStatus = ShortVidUploadTaskStatus.PENDING,
    var progress: Int = 0,
    var videoId: String? = null,
    var imageUrl: String? = null,
    var errorDevMessage: String? = null,
    var errorUserMessage: String? = null,
    var createTime: Long = System.currentTimeMillis(),
    var completeTime: Long? = null,
)
