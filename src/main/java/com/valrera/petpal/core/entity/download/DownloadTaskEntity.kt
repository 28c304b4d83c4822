package com.valrera.petpal.core.entity.download

import com.valrera.petpal.core.entity.ResultEntity

/**
 * 下载任务实体
 * @param taskId - 任务ID
 * @param taskType - 任务类型
 * @param fileUrl - 文件链接
 * @param fileName - 文件名
 * @param targetUri - 文件下载到的目标路径
 * @param msgMainId - 消息ID
 * @param status - 当前任务状态
 * @param progress - 下载进度
 * @param error - 任务异常信息
 */
data class DownloadTaskEntity(
    var taskId: String,
    var taskType: DownloadTaskType,
    var fileUrl: String,
    var fileName: String? = null,
    var targetUri: String? = null,
    var msgMainId: String? = null,
    var status: DownloadTaskStatus = DownloadTaskStatus.PENDING,
    var progress: Int = 0,
    var error: ResultEntity? = null,

    var createTime: Long = System.currentTimeMillis(),
    var completeTime: Long? = null
)
