package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.send_image.SendImageTaskManager
import com.valrera.petpal.core.entity.message.HxChatType
import kotlinx.coroutines.delay
import kotlin.Unit

/**
 * 发送本地图片协程实现
 *
 * 流程：创建消息 -> 上传图片到OSS -> 更新消息URL -> 发送消息；
 * 任一步骤失败时将消息标记为发送失败并通知任务失败。
 *
 * @param context 上下文
 * @param taskId 任务ID
 * @param senderId 发送人ID
 * @param chatType 聊天类型
 * @param targetId 目标ID
 * @param imageWidth 图片宽度
 * @param imageHeight 图片高度
 * @param imagePath 本地文件路径
 * @param targetNickName 目标昵称
 * @param onComplete 完成回调
 * @param localMsgId 本地消息ID
 */
private suspend fun sendImageLocalCoroutine(
    context: Context,
    chatId: String,
    taskId: String?,
    senderId: String,
    chatType: HxChatType,
    targetId: String,
    imageWidth: Int,
    imageHeight: Int,
    imagePath: String,
    targetNickName: String,
    onComplete: (() -> Unit)?,
    localMsgId: String
) {
    val startTime = System.currentTimeMillis()
    // Steps append to this list. It is only printed, together with the total time since startTime,
    // on success.
    val logs = mutableListOf<String>()
    // Declared outside the try so the catch can mark an already created message as failed; it
    // stays null if the failure comes before step 4.
    val dataHolder = DataHolder()

    try {
        val helper = SendImageTaskHelper
        // 1. 获取图片尺寸
        val imageSize = helper.fetchImageSize(context, chatId, logs)

        // 2. 获取用户信息
        val userInfo = helper.fetchUserInfo(logs)

        // 3. 设置任务尺寸
        taskId?.let { SendImageTaskManager.setTaskImageSize(it, imageSize) }

        // 4. 创建消息
        dataHolder.value = helper.createImageMessage(
            senderId,
            chatType,
            targetId,
            chatId,
            imageWidth,
            imageHeight,
            imageSize,
            userInfo,
            imagePath,
            targetNickName,
            logs
        )

        if (dataHolder.value == null) {
            AppLogger.error(helper.getLogTag(), "函数（sendImageLocal），创建消息失败")
            helper.onFailure(taskId, "创建消息失败")
            // Every exit path decrements activeCount once and then invokes onComplete. No message
            // exists yet, so only the task is failed.
            helper.activeCount.decrementAndGet()
            onComplete?.invoke()
            return
        }

        // 5. 记录任务与消息ID的映射，并通知UI创建消息
        taskId?.let {
            SendImageTaskManager.setTaskHxMessageIdAndNotifyCreatedMessage(it, dataHolder.value!!)

            // 获取 msgMainId 并绑定到任务
            val msgMainId = helper.getMsgMainId(dataHolder.value!!)
            SendImageTaskManager.bindMsgMainIdByTaskId(it, msgMainId)

            // This call suspends, so a cancellation at this point ends in the catch below like any
            // other error.
            delay(100)

            // Reported progress only rises: 10 after creation, 85 before sending, 100 on success.
            SendImageTaskManager.onTaskProgress(it,10)
        }

        // 6. 上传图片到OSS
        val ossResult = helper.uploadToOss(context, chatId, localMsgId, taskId, logs)

        // A null isSuccess counts as failure. The message already exists here, so it is saved as
        // failed before the task is failed.
        if (ossResult.isSuccess != true) {
            AppLogger.error(
                helper.getLogTag(),
                "函数（sendImageLocal），上传OSS失败，错误: ${ossResult.errorUserMessage}"
            )
            val errorMsg = ossResult.errorUserMessage ?: "上传失败"
            helper.chatAction?.saveMessageStatus4Fail(dataHolder.value!!, errorMsg)
            helper.onFailure(taskId, errorMsg)
            helper.activeCount.decrementAndGet()
            onComplete?.invoke()
            return
        }

        val ossImageUrl = ossResult.data
        logs.add("步骤7-获取OSS URL: ossImageUrl=$ossImageUrl")

        // 7. 更新消息中的图片URL
        val updateSuccess = helper.updateImageUrl(dataHolder.value!!, ossImageUrl, logs)
        if (!updateSuccess) {
            AppLogger.error(helper.getLogTag(), "函数（sendImageLocal），更新消息URL失败")
            helper.chatAction?.saveMessageStatus4Fail(
                dataHolder.value!!,
                "更新消息URL失败"
            )
            helper.onFailure(taskId, "更新消息URL失败")
            helper.activeCount.decrementAndGet()
            onComplete?.invoke()
            return
        }

        taskId?.let { SendImageTaskManager.onTaskSending(it) }

        taskId?.let { SendImageTaskManager.onTaskProgress(it,85) }

        // 8. 发送消息
        val sendResult = helper.sendMessageStep(
            dataHolder.value!!,
            logs
        )

        // 9. 处理发送结果

        if (!sendResult.isSuccess) {
            // A null or empty error message falls back to the default text.
            val errorMsg =
                if (sendResult.errorMessage.isNullOrEmpty()) "发送消息失败" else sendResult.errorMessage!!
            helper.chatAction?.saveMessageStatus4Fail(dataHolder.value!!, errorMsg)
            AppLogger.error(
                helper.getLogTag(),
                "函数（sendImageLocal），发送消息失败，错误: ${sendResult.errorMessage}"
            )
            helper.onFailure(taskId, errorMsg)
        } else {
            val currentHxMessageId = sendResult.currentHxMessageId
            logs.add("步骤11-获取服务端环信ID: 本地ID=${dataHolder.value}, 服务端ID=$currentHxMessageId")
            AppLogger.debug(
                helper.getLogTag(),
                "函数（sendImageLocal），发送成功\n" +
                        logs.joinToString("\n") + "\n" +
                        "总耗时: ${(System.currentTimeMillis() - startTime)}ms"
            )
            taskId?.let {
                SendImageTaskManager.onTaskProgress(it,100)
                SendImageTaskManager.onTaskSuccess(it, ossImageUrl, currentHxMessageId)
            }
        }

        // 10. 递减活跃任务数
        val remaining = helper.activeCount.decrementAndGet()
        AppLogger.debug(helper.getLogTag(), "函数（sendImageLocal），剩余活跃任务数: $remaining")

        onComplete?.invoke()
    } catch (e: Throwable) {
        AppLogger.errorWithThrowable(
            SendImageTaskHelper.getLogTag(),
            "函数（sendImageLocal），发送图片异常: ${e.message}",
            e
        )

        // 将已创建的消息标记为发送失败
        val msgId = dataHolder.value
        // If msgId is null, the failure came before the message was created, and there is nothing
        // to mark as failed.
        if (msgId != null) {
            SendImageTaskHelper.chatAction?.saveMessageStatus4Fail(msgId, e.message ?: "未知错误")
        }

        SendImageTaskHelper.onFailure(taskId, e.message ?: "未知错误")
        SendImageTaskHelper.activeCount.decrementAndGet()

        onComplete?.invoke()
    }
}
