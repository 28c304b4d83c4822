package com.valrera.petpal.core.entity.message

/**
 * 发送图片任务数据类
 * 
 * 包含发送图片任务的所有信息
 * - 任务标识、图片信息、状态、进度等
 */
data class SendImageTaskEntity(
    val taskId: String,                 // 任务ID
    val imageUri: String,               // 图片URI
    val imageWidth: Int = 0,            // 图片宽度
    val imageHeight: Int = 0,           // 图片高度
    var imageSize: Long = 0,            // 图片大小
    val conversationId: String,         // 会话ID
    val chatType: String,               // 聊天类型
    val sendTargetId: String? = null,   // 发送目标ID
    val groupId: String? = null,        // 群组ID（群聊时使用）
    var status: SendImageTaskStatus = SendImageTaskStatus.PENDING,  // 任务状态
    var progress: Int = 0,              // 发送进度
    var ossUrl: String? = null,          // OSS URL
    var msgMainId: String = "",          // 消息主ID
    var hxLocalMessageId: String? = null, // 环信本地消息ID
    var serviceMessageId: String? = null, // 服务端消息ID
    val quoteMessageId: String? = null,  // 引用的消息ID
    val needReceipt: Boolean = false,    // 是否需要已读回执
    var error: String? = null,         // 错误信息
    val createTime: Long = System.currentTimeMillis(),  // 创建时间
    var completeTime: Long? = null,     // 完成时间
)
