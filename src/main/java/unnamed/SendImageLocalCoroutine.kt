/*
 * Runs one image send from start to finish and reports each step to a shared task registry.
 * SendImageLocalCoroutine is a suspend function object. Its invoke passes its constructor values
 * to sendImageLocal, with SendImageManager.instance as the manager. sendImageLocal reads the file
 * size, creates and saves a local message, links the task to that message, uploads the file,
 * writes the returned URL into the message and sends it. SendImageTaskManager state is keyed by
 * taskId. The manager's requestCounter and chatAction are shared with other sends. The message
 * must exist before a later failure can be saved against it.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.send_image.SendImageTaskManager
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.os.file.FileSizeFastFunc
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The send task SendImageService launches on SendImageManager's scope, built as (context, image uri, taskId,
 * conversationId, chatType, sendTargetId, width, height, quoteMessageId, medicalId, callback, groupId,
 * completion): it runs sendImageLocal below.
 */
class SendImageLocalCoroutine(
    private val context: Context,
    private val localImageUriStr: String,
    private val taskId: String?,
    private val conversationId: String,
    private val chatType: HxChatType,
    private val sendTargetId: String?,
    private val imageWidth: Int,
    private val imageHeight: Int,
    private val quoteMessageId: String?,
    private val medicalId: String?,
    private val callback: () -> Unit,
    private val groupId: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the fields are passed in the same order as sendImageLocal's
     * parameters.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sendImageLocal(
            SendImageManager.instance, context, localImageUriStr, taskId, conversationId, chatType, sendTargetId,
            imageWidth, imageHeight, quoteMessageId, medicalId, callback, groupId
        )
    }
}

/**
 * Creates the local image message, uploads the image, writes its URL into the message and sends it. A failure
 * at any step marks the message (once created) and the task as failed. Every exit decrements the manager's
 * counter once and then invokes callback.
 */
suspend fun sendImageLocal(
    manager: SendImageManager,
    context: Context,
    localImageUriStr: String,
    taskId: String?,
    conversationId: String,
    chatType: HxChatType,
    sendTargetId: String?,
    imageWidth: Int,
    imageHeight: Int,
    quoteMessageId: String?,
    medicalId: String?,
    callback: () -> Unit,
    groupId: String?,
) {
    val tag = SendImageManager.TAG
    val startTime = System.currentTimeMillis()
    val logs = mutableListOf<String>()
    // Set once the local message exists, so the catch can mark it as failed.
    var hxMessageId: String? = null
    try {
        val chatAction = manager.chatAction
        // This early return still goes through the finally block, so the counter and callback are
        // handled as on every other exit.
        if (chatAction == null) {
            PplogHelper.error(tag, "函数（sendImageLocal），依赖未初始化")
            manager.reportTaskFailed(taskId, "服务未初始化")
            return
        }

        // 1. 图片大小
        val imageSize = FileSizeFastFunc.getFileSizeFromUri(context, localImageUriStr)
        logs.add("步骤1-获取图片大小: imageSize=$imageSize")
        // With a null taskId, every SendImageTaskManager update below is skipped, but the message
        // is still created and sent.
        taskId?.let { SendImageTaskManager.setTaskImageSize(it, imageSize) }

        // 2. 创建本地消息. The IM interface carries no quote or medical id, so those two are only logged.
        val senderId = manager.myAccountRepository?.obtainUserId().orEmpty()
        // A null or blank target, for example "  ", falls back to conversationId as the receiver.
        val receiverId = if (sendTargetId.isNullOrBlank()) conversationId else sendTargetId
        val createdId = chatAction.createAndSaveImageMessage(
            conversationId, chatType, senderId, receiverId, imageWidth, imageHeight, imageSize,
            localImageUriStr, null, null
        )
        logs.add("步骤2-创建消息: hxMessageId=$createdId，quoteMessageId=$quoteMessageId，medicalId=$medicalId")
        // No usable message exists yet, so only the task is failed and there is nothing to mark.
        if (createdId.isBlank()) {
            PplogHelper.error(tag, "函数（sendImageLocal），创建消息失败")
            manager.reportTaskFailed(taskId, "创建消息失败")
            return
        }
        // This is assigned only after the blank check, so the catch never saves a failure against
        // a blank id.
        hxMessageId = createdId

        // 3. 记录任务与消息ID的映射，并通知UI创建消息
        taskId?.let {
            SendImageTaskManager.setTaskHxMessageIdAndNotifyCreatedMessage(it, createdId)
            // The manager derives the main id from the local message id.
            SendImageTaskManager.bindMsgMainIdByTaskId(it, manager.getMsgMainId(createdId))
            SendImageTaskManager.onTaskProgress(it, 10)
        }

        // 4. 上传图片到OSS
        val ossResult = manager.uploadToOss(context, localImageUriStr, groupId, taskId, logs)
        // Any success flag other than true, including null, is treated as a failed upload.
        if (ossResult.isSuccess != true) {
            PplogHelper.error(tag, "函数（sendImageLocal），上传OSS失败，错误: ${ossResult.errorUserMessage}")
            val errorMsg = ossResult.errorUserMessage ?: "上传失败"
            chatAction.saveMessageStatus4Fail(createdId, errorMsg)
            manager.reportTaskFailed(taskId, errorMsg)
            return
        }
        // The same URL goes into the message and, on success, into onTaskSuccess.
        val ossImageUrl = ossResult.data

        // 5. 更新消息中的图片URL
        if (!manager.updateImageUrl(createdId, ossImageUrl, logs)) {
            PplogHelper.error(tag, "函数（sendImageLocal），更新消息URL失败")
            chatAction.saveMessageStatus4Fail(createdId, "更新消息URL失败")
            manager.reportTaskFailed(taskId, "更新消息URL失败")
            return
        }

        // Progress is reported as 10 after creation, 85 before sending and 100 on success.
        taskId?.let {
            SendImageTaskManager.onTaskSending(it)
            SendImageTaskManager.onTaskProgress(it, 85)
        }

        // 6. 发送消息
        val sendResult = chatAction.sendExistingMessage(createdId)
        if (!sendResult.isSuccess) {
            // A null or empty error message is replaced by the fixed default text.
            val errorMsg = if (sendResult.errorMessage.isNullOrEmpty()) "发送消息失败" else sendResult.errorMessage
            chatAction.saveMessageStatus4Fail(createdId, errorMsg)
            PplogHelper.error(tag, "函数（sendImageLocal），发送消息失败，错误: ${sendResult.errorMessage}")
            manager.reportTaskFailed(taskId, errorMsg)
        } else {
            // Both ids are logged because the id returned by the send can differ from the local
            // one.
            logs.add("步骤6-发送消息: 本地ID=$createdId, 服务端ID=${sendResult.currentHxMessageId}")
            PplogHelper.debug(
                tag,
                "函数（sendImageLocal），发送成功\n" + logs.joinToString("\n") + "\n" +
                        "总耗时: ${System.currentTimeMillis() - startTime}ms"
            )
            taskId?.let {
                SendImageTaskManager.onTaskProgress(it, 100)
                // The task records the id returned by the send, not the local id.
                SendImageTaskManager.onTaskSuccess(it, ossImageUrl, sendResult.currentHxMessageId)
            }
        }
    } catch (e: Throwable) {
        // Catching Throwable means a coroutine cancellation is also recorded as a failed message
        // and task.
        PplogHelper.errorWithThrowable(tag, "函数（sendImageLocal），发送图片异常: ${e.message}", e)
        // The var is copied to a val so it can be smart-cast after the null check.
        val msgId = hxMessageId
        if (msgId != null) {
            manager.chatAction?.saveMessageStatus4Fail(msgId, e.message ?: "未知错误")
        }
        manager.reportTaskFailed(taskId, e.message ?: "未知错误")
    } finally {
        // decrementAndGet returns the count after this task, and that value is logged.
        PplogHelper.debug(tag, "函数（sendImageLocal），剩余活跃任务数: ${manager.requestCounter.decrementAndGet()}")
        callback()
    }
}
