package com.valrera.petpal.core.domain.shortvid

import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity

/** Hears the short-video upload tasks of ShortVidUploadTaskManager. */
interface ShortVidUploadTaskListener {
    fun onTaskFailure(entity: ShortVidUploadTaskEntity, errorCode: String, errorMessage: String)

    fun onTaskProgress(entity: ShortVidUploadTaskEntity, progress: Int)

    fun onTaskStatusChanged(entity: ShortVidUploadTaskEntity)

    fun onTaskSuccess(entity: ShortVidUploadTaskEntity)

    fun onTaskThumbnailExtracted(entity: ShortVidUploadTaskEntity, thumbnailPath: String?)
}
