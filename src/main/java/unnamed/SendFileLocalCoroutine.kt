package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.send_file.SendFileTaskManager
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.os.file.AndroidFileFastFunc
import com.valrera.petpal.os.file.FileSizeFastFunc
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The send task SendFileService launches on SendFileManager's scope, built as (context, file uri, taskId,
 * conversationId, chatType, sendTargetId, groupId, quoteMessageId, medicalId, callback, completion): it runs
 * sendFileLocal below.
 */
class SendFileLocalCoroutine(
    private val context: Context,
    private val localFileUriStr: String,
    private val taskId: String?,
    private val conversationId: String,
    private val chatType: HxChatType,
    private val sendTargetId: String?,
    private val groupId: String?,
    private val quoteMessageId: String?,
    private val medicalId: String?,
    private val callback: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendFileLocal(
            SendFileManager.instance, context, localFileUriStr, taskId, conversationId, chatType, sendTargetId,
            groupId, quoteMessageId, medicalId, callback
        )
    }
}

/**
 * Creates the local file message, uploads the file, writes its URL into the message and sends it. A failure at
 * any step marks the message (once created) and the task as failed. Every exit decrements the manager's counter
 * once and then invokes callback.
 */
suspend fun sendFileLocal(
    manager: SendFileManager,
    context: Context,
    localFileUriStr: String,
    taskId: String?,
    conversationId: String,
    chatType: HxChatType,
    sendTargetId: String?,
    groupId: String?,
    quoteMessageId: String?,
    medicalId: String?,
    callback: () -> Unit,
) {
    val tag = SendFileManager.TAG
    val startTime = System.currentTimeMillis()
    // Set once the local message exists, so the catch can mark it as failed.
    var hxMessageId: String? = null
    try {
        val chatAction = manager.chatAction
        if (chatAction == null) {
            PplogHelper.error(tag, "函数（sendFileLocal），依赖未初始化")
            manager.reportTaskFailed(taskId, "服务未初始化")
            return
        }

        // 1. 文件名与大小
        val fileName = FileSizeFastFunc.getFileNameFromUri(context, localFileUriStr)
        val fileSize = FileSizeFastFunc.getFileSizeFromUri(context, localFileUriStr)
        taskId?.let { SendFileTaskManager.setTaskFileSize(it, fileSize) }

        // 2. 创建本地消息. The IM interface carries no quote or medical id, so those two are only logged.
        val senderId = manager.myAccountRepository?.obtainUserId().orEmpty()
        val receiverId = if (sendTargetId.isNullOrBlank()) conversationId else sendTargetId
        val mimeType = AndroidFileFastFunc.getMimeTypeFromFile(File(fileName))
        val createdId = chatAction.createAndSaveFileMessage(
            conversationId = conversationId,
            type = chatType,
            senderId = senderId,
            receiverId = receiverId,
            messageId = "",
            fileSize = fileSize,
            localPath = localFileUriStr,
            fileName = fileName,
            mimeType = mimeType,
            remoteUrl = "",
        )
        PplogHelper.debug(
            tag,
            "函数（sendFileLocal），创建消息: hxMessageId=$createdId，fileName=$fileName，fileSize=$fileSize，" +
                    "quoteMessageId=$quoteMessageId，medicalId=$medicalId"
        )
        if (createdId.isBlank()) {
            PplogHelper.error(tag, "函数（sendFileLocal），创建消息失败")
            manager.reportTaskFailed(taskId, "创建消息失败")
            return
        }
        hxMessageId = createdId

        // 3. 记录任务与消息ID的映射，并通知UI创建消息
        taskId?.let {
            SendFileTaskManager.bindHxMessageIdByTaskId(it, createdId)
            SendFileTaskManager.bindMsgMainIdByTaskId(it, manager.getMsgMainId(createdId))
            SendFileTaskManager.onTaskProgress(it, 10)
        }

        // 4. 上传文件到OSS; the task id is the progress key, so the 20/80 upload steps reach the task.
        val ossResult = importFile(manager, context, localFileUriStr, taskId.orEmpty(), groupId.orEmpty())
        if (ossResult.isSuccess != true) {
            PplogHelper.error(tag, "函数（sendFileLocal），上传OSS失败，错误: ${ossResult.errorUserMessage}")
            val errorMsg = ossResult.errorUserMessage ?: "上传失败"
            chatAction.saveMessageStatus4Fail(createdId, errorMsg)
            manager.reportTaskFailed(taskId, errorMsg)
            return
        }
        val ossFileUrl = ossResult.data

        // 5. 更新消息中的文件URL
        if (!chatAction.saveFileMessageUrl(createdId, ossFileUrl)) {
            PplogHelper.error(tag, "函数（sendFileLocal），更新消息URL失败")
            chatAction.saveMessageStatus4Fail(createdId, "更新消息URL失败")
            manager.reportTaskFailed(taskId, "更新消息URL失败")
            return
        }

        taskId?.let {
            SendFileTaskManager.onTaskSending(it)
            SendFileTaskManager.onTaskProgress(it, 85)
        }

        // 6. 发送消息
        val sendResult = chatAction.sendExistingMessage(createdId)
        if (!sendResult.isSuccess) {
            val errorMsg = if (sendResult.errorMessage.isNullOrEmpty()) "发送消息失败" else sendResult.errorMessage
            chatAction.saveMessageStatus4Fail(createdId, errorMsg)
            PplogHelper.error(tag, "函数（sendFileLocal），发送消息失败，错误: ${sendResult.errorMessage}")
            manager.reportTaskFailed(taskId, errorMsg)
        } else {
            PplogHelper.debug(
                tag,
                "函数（sendFileLocal），发送成功，本地ID=$createdId，服务端ID=${sendResult.currentHxMessageId}，" +
                        "ossFileUrl=$ossFileUrl，总耗时: ${System.currentTimeMillis() - startTime}ms"
            )
            taskId?.let {
                SendFileTaskManager.onTaskProgress(it, 100)
                SendFileTaskManager.onTaskSuccess(it, ossFileUrl, sendResult.currentHxMessageId)
            }
        }
    } catch (e: Throwable) {
        PplogHelper.errorWithThrowable(tag, "函数（sendFileLocal），发送文件异常: ${e.message}", e)
        val msgId = hxMessageId
        if (msgId != null) {
            manager.chatAction?.saveMessageStatus4Fail(msgId, e.message ?: "未知错误")
        }
        manager.reportTaskFailed(taskId, e.message ?: "未知错误")
    } finally {
        PplogHelper.debug(tag, "函数（sendFileLocal），剩余活跃任务数: ${manager.requestCounter.decrementAndGet()}")
        callback()
    }
}
