/*
 * Adds file-message handling to the chat screen on top of its parent: opening file links, picking
 * a file, showing download progress and results, and restoring or retrying file sends. File
 * picking joins activity-result callbacks to coroutines: selectFile stores its continuation in
 * fileSelectContinuation and launches the system picker. The ok or cancel result callback then
 * resumes it with the URI string or "" and clears it. Download callbacks pass progress to
 * chatViewModel, and one second after success or failure they reset the download state and show a
 * toast. When message items are prepared, a file message not stored as "SUCCESS" takes its send
 * status from SendFileTaskManager, or is marked failed if no task exists.
 */
package com.valrera.petpal.activity.message.core

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.send_file.SendFileTaskManager
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.download.DownloadTaskEntity
import com.valrera.petpal.core.entity.huanxinmsg.FileSendStatus
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg15FileUIEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.os.fast.toast
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// TODO: 简化、抽象点
/**
 * 聊天界面的文件功能
 *
 * 父类：
 *
 * [Chat13LongClickActivity]
 *
 */
open class Chat14FileActivity : Chat13LongClickActivity() {

    /**
     * Holds the suspended selectFile call until a picker result arrives, and null when no pick is
     * waiting. Only one pick is tracked, so a second selectFile before the first result replaces
     * it, and the callbacks never resume the first.
     */
    private var fileSelectContinuation: Continuation<String>? = null
    
    // 简洁日志标签
    private var TAG = "Chat11FileActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun setupCoreChatListUiViewModel() {
        d("函数（setupCoreChatListUiViewModel）")
        super.setupCoreChatListUiViewModel()
        // This runs after super so the copy starts from the callbacks the parent installed and
        // replaces only onFileClick, keeping every other handler.
        coreChatListUiViewModel.messageClickCallbacks = coreChatListUiViewModel.messageClickCallbacks.copy(
            onFileClick = { item, fileInfo -> handleFileClick(item, fileInfo) }
        )
    }

    /**
     * 下载失败时回调
     *
     * @param taskEntity [DownloadTaskEntity]
     * @param resultEntity 错误
     */
    override fun onFileDownloadFailure(taskEntity: DownloadTaskEntity, resultEntity: ResultEntity) {
        
        val taskId = taskEntity.taskId
        
        // The user-facing message is preferred, with the developer message as fallback, and it is
        // only logged.
        val error = resultEntity.errorUserMessage ?: resultEntity.errorDevMessage
        d("函数（onFileDownloadFailure），参数#taskId: $taskId，参数#error: $error")
        lifecycleScope.launch {
            // The reset and toast run on lifecycleScope, so they are dropped if the activity is
            // destroyed during the one-second wait.
            delay(1000)
            chatViewModel.resetFileDownloadState(taskEntity)
            toast("下载失败 ${taskEntity.fileName ?: ""}", this@Chat14FileActivity)
        }
    }

    /**
     * 进度
     *
     * @param taskEntity [DownloadTaskEntity]
     * @param progress 进度
     */
    override fun onFileDownloadProgress(taskEntity: DownloadTaskEntity, progress: Int) {
        
        val taskId = taskEntity.taskId
        
        // Progress for a task with a blank id is ignored, so the view model is never asked to
        // update an empty key.
        if (taskId.isBlank()) return
        
        chatViewModel.updateFileDownloadProgress(taskId, progress)
    }

    /**
     * 下载成功时回调
     *
     * @param taskEntity [DownloadTaskEntity]
     */
    override fun onFileDownloadSuccess(taskEntity: DownloadTaskEntity) {
        d("函数（onFileDownloadSuccess），参数#taskId: ${taskEntity.taskId}")
        // 延迟1秒后重置下载状态
        lifecycleScope.launch {
            delay(1000)
            chatViewModel.resetFileDownloadState(taskEntity)
            toast("下载成功 ${taskEntity.fileName ?: ""}", this@Chat14FileActivity)
        }
        
    }

    /**
     * 用于处理文件消息点击事件
     * 
     * @param item MessageChatItemUiEntity
     * @param fileInfo Msg15FileUIEntity
     */
    override fun handleFileClick(item: MessageChatItemUiEntity, fileInfo: Msg15FileUIEntity) {
        d("函数（handleFileClick），参数#item: $item，参数#fileEntity: $fileInfo")
        
        val fileUrl = fileInfo.fileUrl

        // 检查文件URL是否有效
        if (fileUrl.isBlank()) {
            // A blank URL makes the click do nothing, without a toast.
            return
        }
        lifecycleScope.launch {
            openUrlInBrowser(fileUrl)
        }
    }

    /**
     * 在浏览器中打开URL
     */
    private fun openUrlInBrowser(url: String) {
        d("函数（openUrlInBrowser），参数#url: $url")
        try {
            // Any exception from starting the activity, such as no installed app handling the URI,
            // is caught and shown as a toast instead of crashing the screen.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            d("函数（openUrlInBrowser），打开浏览器失败，参数#error: ${e.message}")
            toast("无法打开浏览器预览文件", this)
        }
    }

    /**
     * 处理消息点击事件，支持重试失败的文件消息
     */
    override suspend fun handleMessageClick(item: MessageChatItemUiEntity): Boolean {
        val hxMsgId = item.hxMessageId
        
        // 查询消息状态
        val status = chatViewModel.getMessageStatus(hxMsgId)
        
        // 检查是否是文件消息
        val isFileMessage = chatViewModel.isFileMessage(item)
        
        // 只对失败的文件消息提供重试功能
        if (isFileMessage && status == "FAIL") {
            handleFailedFileMessage(item)
            return true // 已处理，不调用父类方法
        }
        
        // 其他消息调用父类方法
        return super.handleMessageClick(item)
    }

    /**
     * 将任务状态转换为文件发送状态
     */
    private fun convertTaskStatusToFileSendStatus(taskStatus: com.valrera.petpal.core.entity.message.SendFileTaskStatus): FileSendStatus {
        // Six task states collapse into three: PENDING, UPLOADING and SENDING show as sending, and
        // FAILED and CANCELLED both show as failed. This when has no else branch, so a new task
        // status fails to compile until it is mapped here.
        return when (taskStatus) {
            com.valrera.petpal.core.entity.message.SendFileTaskStatus.PENDING,
            com.valrera.petpal.core.entity.message.SendFileTaskStatus.UPLOADING,
            com.valrera.petpal.core.entity.message.SendFileTaskStatus.SENDING -> {
                FileSendStatus.SENDING
            }
            com.valrera.petpal.core.entity.message.SendFileTaskStatus.SUCCESS -> {
                FileSendStatus.SUCCESS
            }
            com.valrera.petpal.core.entity.message.SendFileTaskStatus.FAILED,
            com.valrera.petpal.core.entity.message.SendFileTaskStatus.CANCELLED -> {
                FileSendStatus.FAILED
            }
        }
    }

    /**
     * 处理消息项目数据，恢复文件发送状态
     */
    override fun handleMessageItemData(rawHxMessage: HxMessageCacheEntity): HxMessageCacheEntity? {
        // 调用父类处理基础消息数据
        val processedMessage = super.handleMessageItemData(rawHxMessage)
        // A null from the parent means the item is dropped, and it is passed on unchanged.
        if (processedMessage == null) return null
        
        // 检查是否是文件消息
        if (!chatViewModel.isFileMessage(processedMessage)) {
            return processedMessage
        }
        
        val hxMsgId = processedMessage.hxMessageId
        
        // 查询消息状态
        val status = chatViewModel.getMessageStatus(hxMsgId)
        if (status == "SUCCESS") {
            // 成功状态不干预
            return processedMessage
        }
        
        // 未成功，查找任务状态
        val taskInfo = SendFileTaskManager.getTaskByHxMessageId(hxMsgId)
        // When no tracked task exists, the item is shown as failed at once while the stored status
        // is set to failed in the background, and runCatching swallows any error from that update.
        if (taskInfo == null) {
            // 找不到任务，则判断为失败
            lifecycleScope.launch(Dispatchers.Default) {
                runCatching {
                    chatViewModel.updateMessageStatus4Fail(hxMsgId)
                }
            }
            processedMessage.extFile.sendStatus = FileSendStatus.FAILED
            return processedMessage
        }
        
        // 恢复文件发送状态（来自仓库缓存），如果在数据库中已经有状态，则不覆盖
        if (status != "FAIL") {
            processedMessage.extFile.sendStatus = convertTaskStatusToFileSendStatus(taskInfo.status)
            processedMessage.extFile.sendProgress = taskInfo.progress
        }
        
        return processedMessage
    }
    
    /**
     * 解析Activity取消结果
     *
     * [activityResultLauncher] 的回调方法
     */
    override fun parseActivityCancelResult(result: Intent?, resultEntity: ActivityParameter?) {
        super.parseActivityCancelResult(result, resultEntity)
        // A cancelled pick resumes with "" so callers treat an empty string as no file. Clearing
        // the field stops a second result from resuming the same continuation, which would throw
        // IllegalStateException.
        fileSelectContinuation?.resume("")
        fileSelectContinuation = null
    }

    /**
     * 解析Activity成功结果
     *
     * [activityResultLauncher] 的回调方法
     */
    override fun parseActivityOkResult(result: Intent?, resultEntity: ActivityParameter?) {
        super.parseActivityOkResult(result, resultEntity)
        
        val uri = result?.data
        if (uri == null) {
            // A result without a data URI resumes with "", the same value as a cancelled pick.
            fileSelectContinuation?.resume("")
            fileSelectContinuation = null
            return
        }
        d("函数（parseActivityOkResult），收到文件选择结果，参数#uri: $uri")
        // The URI is passed on as its string form, and the caller gets it as the return value of
        // selectFile.
        val fileUriStr = uri.toString()
        d("函数（parseActivityOkResult），文件URI字符串，参数#fileUriStr: $fileUriStr")
        fileSelectContinuation?.resume(fileUriStr)
        fileSelectContinuation = null
    }
    
    /**
     * 选择文件
     *
     */
    suspend fun selectFile(): String {
        d("函数（selectFile）")
        return suspendCancellableCoroutine<String> { continuation ->
            val selectIntent = Intent(Intent.ACTION_GET_CONTENT)
            selectIntent.setType("*/*")
            selectIntent.addCategory(Intent.CATEGORY_OPENABLE)
            try {
                // 1. 记录 continuation，后续取消或成功的回调需要使用
                // 2. 推送给系统，打开原生的文件管理器界面，回调是 [parseActivityOkResult] 或 [parseActivityCancelResult]
                // 3. 当前函数是挂起的
                fileSelectContinuation = continuation
                activityResultLauncher.launch(selectIntent)
            } catch (e: Exception) {
                d("函数（selectFile），启动文件选择失败，参数#error: ${e.message}")
                // 启动失败时返回空字符串
                continuation.resume("")
            }
        }
    }

    /** 删除本地消息并刷新当前会话的显示（重发前删除旧消息）。 */
    suspend fun deleteMessage(messageId: String) {
        // The delete is scoped to the conversation id and chat type this screen is currently
        // showing.
        chatViewModel.deleteLocalMessageAndRefreshDisplay(chatConversationId, chatType, messageId)
    }
}
