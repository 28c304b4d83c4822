package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 文件消息 纯缓存实体
 * 字段分组：基础文件信息 / 状态 / 分组ID
 */
data class Msg15FileCacheEntity(
    // 基础文件信息
    var fileUrl: String = "",            // 文件远程URL
    var localPath: String = "",          // 文件本地路径
    var fileName: String = "",           // 原文件名
    var fileSize: Long = 0,              // 文件大小（字节）
    // 状态字段
    var sendStatus: FileSendStatus = FileSendStatus.UNKNOWN, // 发送状态
    var sendProgress: Int = 0,           // 上传进度
    var groupId: String = "",
)
