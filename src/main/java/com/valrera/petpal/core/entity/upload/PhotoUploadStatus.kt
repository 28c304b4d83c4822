package com.valrera.petpal.core.entity.upload

/**
 * 图片上传状态。
 */
enum class PhotoUploadStatus {
    UPLOADING,
    UPLOADED,
    FAILED
}
