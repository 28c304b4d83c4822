package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 文件消息 纯UI数据Entity
 */
data class Msg15FileUIEntity(
    val fileUrl: String = "",            // 文件远程URL
    val localPath: String = "",          // 文件本地路径
    val fileName: String = "",           // 原文件名
    val fileSize: Long = 0,              // 文件大小（字节）
    val sendStatus: FileSendStatus = FileSendStatus.UNKNOWN, // 发送状态
    val sendProgress: Int = 0,           // 上传进度
    val groupId: String = "",
)
