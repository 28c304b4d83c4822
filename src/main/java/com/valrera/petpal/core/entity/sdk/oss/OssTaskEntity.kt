package com.valrera.petpal.core.entity.sdk.oss

import java.io.File

/**
 * OSS 内部任务
 */
data class OssTaskEntity(
    /**
     * 任务唯一标识
     */
    var taskId: String,
    /**
     * 本地文件
     */
    var localFile: File,
    /**
     * OSS 对象键
     */
    var objectKey: String,
    /**
     * 原始上传配置
     */
    var config: OssConfigEntity,
    /**
     *  任务创建时间（毫秒时间戳）
     */
    var createTime: Long = System.currentTimeMillis(),
)
