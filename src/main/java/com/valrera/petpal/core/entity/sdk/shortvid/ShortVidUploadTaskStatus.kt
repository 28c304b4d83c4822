package com.valrera.petpal.core.entity.sdk.shortvid

/**
 * 短视频上传任务状态。
 */
enum class ShortVidUploadTaskStatus {
    PENDING,
    UPLOADING,
    SUCCESS,
    FAILED,
    CANCELLED
}
