package com.valrera.petpal.core.entity.upload

/**
 * PDF 上传状态。
 */
enum class PdfUploadStatus {
    UPLOADING,
    UPLOADED,
    FAILED
}
