package com.valrera.petpal.core.entity.sdk.oss

/**
 * 上传进度更新
 */
data class OssProgressEntity(
    /**
     * 任务 id
     */
    var taskId: String,
    /**
     * 本次写入字节数
     */
    var bytesWritten: Long,
    /**
     * 总字节数
     */
    var totalBytes: Long,
    /**
     * 进度百分比: 0-100
     */
    var progressPercent: Int
)
