/*
 * Gives activities a shared way to send a file into a chat: sendFile checks its arguments and the
 * file size, registers a task with SendFileTaskManager, then passes the task id and routing values
 * to startSendFileTaskService. Progress, message-id, success and failure events come back through
 * one listener object. That listener is attached only between onStart and onStop, and it forwards
 * each event to open hooks that subclasses override. Status-change events are dropped.
 */
package com.valrera.petpal.activity

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.send_file.SendFileTaskListener
import com.valrera.petpal.core.domain.send_file.SendFileTaskManager
import com.valrera.petpal.core.entity.message.SendFileTaskEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.os.file.FileSizeFastFunc
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.FileSizeLimitDialog

/**
 * 文件发送 Activity 基类
 *
 * 封装统一的文件发送流程，包含：
 * - 文件大小校验（最大101MB）
 * - 任务注册与管理
 * - 启动文件发送服务
 *
 * 子类如需监听发送进度和结果，可重写以下回调方法。
 *
 * @see SendFileTaskManager 文件发送任务管理器
 */
@AndroidEntryPoint
open class Base71SendFileActivity : Hilt_Base71SendFileActivity() {
    /**
     * Mutable so that subclasses can replace the log tag through setTAG; getTAG returns whatever
     * was set last.
     */
    private var TAG = "Base71SendFileActivity"
    override fun setTAG(TAG:String) {
        this.TAG = TAG
    }
    override fun getTAG():String {
        return TAG
    }
    /**
     * 文件发送进度监听器，桥接 SendFileTaskListener 回调到子类重写方法
     *
     * 生命周期内自动注册/反注册。
     */
    private val sendFileTaskListener = object : SendFileTaskListener {
        override fun onTaskStatusChanged(task: SendFileTaskEntity) {
            // 状态变化由 Manager 内部触发，子类无需处理
        }

        override fun onTaskProgress(task: SendFileTaskEntity, progress: Int) {
            onFileSendProgress(task, progress)
        }

        override fun onTaskMessageIdCreated(task: SendFileTaskEntity, messageId: String) {
            onFileMessageIdCreated(task, messageId)
        }

        override fun onTaskSuccess(task: SendFileTaskEntity) {
            onFileSendSuccess(task)
        }

        override fun onTaskFailure(task: SendFileTaskEntity, error: String) {
            onFileSendFailure(task, error)
        }
    }
    //-----------------------
    /**
     * Activity 启动时注册文件发送进度监听器
     */
    override fun onStart() {
        super.onStart()
        // The listener is registered here and removed in onStop, so events raised while the
        // activity is stopped are not forwarded to this activity's hooks.
        SendFileTaskManager.addListener(sendFileTaskListener)
    }

    /**
     * Activity 停止时反注册文件发送进度监听器
     */
    override fun onStop() {
        // Removal happens before super.onStop, which reverses the order used in onStart.
        SendFileTaskManager.removeListener(sendFileTaskListener)
        super.onStop()
    }

    //-----------------------

    /**
     * 发送进度回调
     *
     * 当文件上传进度发生变化时会被调用，子类可重写此方法更新 UI。
     *
     * @param task 任务实体，包含完整的任务信息
     * @param progress 当前上传进度 (0-100)
     */
    open fun onFileSendProgress(task: SendFileTaskEntity, progress: Int) {}

    /**
     * 消息ID创建回调
     *
     * 当服务端返回messageId后会被调用，子类可重写此方法添加消息到UI列表。
     *
     * @param task 任务实体，包含完整的任务信息
     * @param messageId 服务端返回的消息ID
     */
    open fun onFileMessageIdCreated(task: SendFileTaskEntity, messageId: String) {}

    /**
     * 发送成功回调
     *
     * 当文件发送成功时会被调用，子类可重写此方法更新 UI 或刷新数据。
     *
     * @param task 任务实体，包含完整的任务信息
     */
    open fun onFileSendSuccess(task: SendFileTaskEntity) {
        // The toast needs both a non-blank local URI and a non-null ossUrl on the task; a subclass
        // override that does not call super loses it.
        if (!task.fileUri.isNullOrBlank() && (task.ossUrl != null)) {
            toast("文件发送成功",this)
        }
    }

    /**
     * 发送失败回调
     *
     * 当文件发送失败时会被调用，子类可重写此方法显示错误提示。
     *
     * @param task 任务实体，包含完整的任务信息
     * @param error 错误信息
     */
    open fun onFileSendFailure(task: SendFileTaskEntity, error: String) {}

    //-----------------------

    /**
     * 发送文件消息
     *
     * 完整的文件发送流程：校验文件大小 → 注册任务 → 启动文件发送服务。
     * 文件大小限制：最大 101MB。
     *
     * @param fileUri 文件 URI（content:// 格式），如为空则仅记录日志
     * @param conversationId 会话ID
     * @param chatType 聊天类型
     * @param sendTargetId 发送目标ID
     * @param groupId 群聊时的群ID (默认 null)
     * @param fileName 文件名，为空时自动生成
     * @param quoteMessageId 引用消息ID，用于回复功能 (默认 null)
     * @param needReceipt 是否需要发送已读回执 (默认 false)
     */
    fun sendFile(
        fileUri: String?,
        conversationId: String,
        chatType: String,
        sendTargetId: String? = null,
        groupId: String? = null,
        fileName: String? = null,
        quoteMessageId: String? = null,
        needReceipt: Boolean = false,
        medicalId:String?=null,
        sourceHxGroupId: String = "",
        sourceGroupId: String = "",
    ) {
        // 耗时统计 - 开始计时
        val totalStartTime = System.currentTimeMillis()
        // The whole flow runs inside lifecycleScope, so it is cancelled with the activity. The
        // caller gets no result, and failures show up only as a log line or the size dialog.
        lifecycleScope.launch {
            // 参数验证
            val validationError = when {
                // The checks run in this order and only the first failure is reported; if both
                // fileUri and conversationId are blank, the URI message is logged.
                fileUri.isNullOrBlank() -> "文件URI为空"
                conversationId.isBlank() -> "会话ID为空"
                chatType.isBlank() -> "聊天类型为空"
                else -> null
            }

            if (validationError != null) {
                val totalTime = System.currentTimeMillis() - totalStartTime
                d("""
                    函数（sendFile），参数验证失败: $validationError
                    参数#fileUri: $fileUri
                    参数#conversationId: $conversationId
                    参数#chatType: $chatType
                    参数#sendTargetId: $sendTargetId
                    参数#groupId: $groupId
                    参数#fileName: $fileName
                    总耗时: ${totalTime}ms
                """.trimIndent())
                return@launch
            }

            // fileUri在参数验证后必然不为null
            val validFileUri = fileUri!!

            // 文件大小校验（最大101MB，即 105906176 字节）
            val fileSize = FileSizeFastFunc.getFileSizeFromUri(this@Base71SendFileActivity, validFileUri)
            // The upper bound includes 105906176 bytes (101 × 1024 × 1024): a file of exactly that
            // size passes, and one byte more shows the dialog. A size of zero or below is rejected
            // too.
            if (fileSize <= 0 || fileSize > 105906176L) {
                d("函数（sendFile），文件大小不符合要求，参数#fileSize: ${FileSizeFastFunc.formatFileSize(fileSize)}，参数#maxSize: ${FileSizeFastFunc.formatFileSize(105906176L)}")
                // The dialog gets the formatted size for display and the raw byte count.
                toShow(FileSizeLimitDialog(this@Base71SendFileActivity, FileSizeFastFunc.formatFileSize(fileSize), fileSize))
                return@launch
            }

            // 步骤1: 生成文件名
            val step1StartTime = System.currentTimeMillis()
            // Only a null name triggers generation; an empty string from the caller is used as
            // given.
            val finalFileName = fileName ?: generateFileNameFromUri(validFileUri)
            val step1Time = System.currentTimeMillis() - step1StartTime
            val totalTime1 = System.currentTimeMillis() - totalStartTime

            // 步骤2: 注册发送任务
            val step2StartTime = System.currentTimeMillis()
            // The task is registered before the service starts so that its taskId exists to pass
            // on; here the manager sees only the URI, name, conversation and chat type.
            val task = SendFileTaskManager.registerTask(
                fileUri = validFileUri,
                fileName = finalFileName,
                conversationId = conversationId,
                chatType = chatType,
            )
            val step2Time = System.currentTimeMillis() - step2StartTime
            val totalTime2 = System.currentTimeMillis() - totalStartTime

            // 步骤3: 启动文件发送服务
            val step3StartTime = System.currentTimeMillis()
            // The service receives routing details (target, group, quote, medicalId, source group
            // ids) that registerTask does not.
            startSendFileTaskService(
                fileUri = validFileUri,
                conversationId = conversationId,
                chatType = chatType,
                taskId = task.taskId,
                sendTargetId = sendTargetId,
                groupId = groupId,
                quoteMessageId = quoteMessageId,
                medicalId=medicalId,
                sourceHxGroupId = sourceHxGroupId,
                sourceGroupId = sourceGroupId,
            )
            val step3Time = System.currentTimeMillis() - step3StartTime
            val totalTime3 = System.currentTimeMillis() - totalStartTime

            // 总耗时
            val totalTime = System.currentTimeMillis() - totalStartTime

            // The step timings are used only in this log. Each step value is that step's own
            // duration, and the totalTime values are measured from method entry.
            d("""
                函数（sendFile），开始发送文件
                参数#fileUri: $validFileUri
                参数#conversationId: $conversationId
                参数#chatType: $chatType
                参数#sendTargetId: $sendTargetId
                参数#groupId: $groupId
                参数#fileName: $fileName
                步骤1-生成文件名: 独立耗时${step1Time}ms，累计耗时${totalTime1}ms，结果#finalFileName: $finalFileName
                步骤2-注册发送任务: 独立耗时${step2Time}ms，累计耗时${totalTime2}ms，结果#taskId: ${task.taskId}
                步骤3-启动文件发送服务: 独立耗时${step3Time}ms，累计耗时${totalTime3}ms
                总耗时: ${totalTime}ms
            """.trimIndent())
        }
    }

    //-----------------------
    /**
     * 生成文件名
     *
     * 从 URI 中提取文件名，如果无法提取则使用时间戳生成。
     */
    fun generateFileNameFromUri(uri: String): String {
        // runCatching turns any exception thrown while parsing into the timestamp fallback.
        return runCatching {
            val uriObj = Uri.parse(uri)
            val path = uriObj.path ?: ""
            val fileName = path.substringAfterLast("/")
            if (fileName.isNotBlank() && fileName.contains(".")) {
                fileName
            } else {
                "upload_${System.currentTimeMillis()}"
            }
        }.getOrElse {
            "upload_${System.currentTimeMillis()}"
        }
    }

}
