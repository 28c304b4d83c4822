package com.valrera.petpal.core.entity.message

/**
 * All fields are mutable and feed equals and hashCode, so changing status or progress breaks
 * lookups while the instance is a hash key. createTime defaults to construction time, and copy()
 * keeps it.
 */
data class SendFileTaskEntity(
    var taskId: String,

    /** 文件 URI */
    var fileUri: String,

    /** 文件名 */
    var fileName: String? = null,

    /** 文件大小 */
    var fileSize: Long = 0L,

    /** 会话 ID */
    var conversationId: String,

    /** 聊天类型 */
    var chatType: String,

    /** 发送目标 ID */
    var sendTargetId: String? = null,

    /** 群组 ID */
    var groupId: String? = null,

    /** 任务状态 */
    var status: SendFileTaskStatus = SendFileTaskStatus.PENDING,

    /** 发送进度 */
    var progress: Int = 0,

    /** OSS URL */
    var ossUrl: String? = null,

    /** 消息主键 ID */
    var msgMainId: String = "",

    /** 环信本地消息 ID */
    var hxLocalMessageId: String? = null,

    /** 服务端消息 ID */
    var serviceMessageId: String? = null,

    /** 引用消息 ID */
    var quoteMessageId: String? = null,

    /** 是否需要接收确认 */
    var needReceipt: Boolean = false,

    /** 错误信息 */
    var error: String? = null,

    /** 创建时间 (毫秒时间戳) */
    var createTime: Long = System.currentTimeMillis(),

    /** 完成时间 */
    var completeTime: Long? = null
)
