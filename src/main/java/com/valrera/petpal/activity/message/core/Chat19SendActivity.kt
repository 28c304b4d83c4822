/*
 * Turns chat input into sends and writes their outcomes back into the message list. Text, images,
 * files and pet cards go through a shared gate, canSendCurrentMessage. Text restores the draft if
 * sending is blocked or fails; the other three clear the quote and scroll after sending. Results
 * come from the view model's sendResult flow and from file and image task callbacks, which are
 * filtered to chatConversationId. All of these end in updateSendMessageResult. Forwarding needs
 * pendingForwardMessage to be set before the conversation-picker result reaches
 * parseActivityOkResult; the forward response then drives toasts, cleanup of failed local copies
 * and an optional reload of this chat.
 */
package com.valrera.petpal.activity.message.core

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.domain.send_file.SendFileTaskManager
import com.valrera.petpal.core.domain.send_image.SendImageTaskManager
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.SendFileTaskEntity
import com.valrera.petpal.core.entity.message.SendImageTaskEntity
import com.valrera.petpal.os.help.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

/**
 * 聊天界面：发送消息相关逻辑（语音/图片/文件/宠物卡片/转发等）。
 *
 * 职责：
 * - 文本/图片/语音发送与转发执行、发送结果更新、失败态清理。
 * - 将选择会话页结果转为转发动作并触发发送链路。
 * - 消费 Activity 内的待转发消息。
 *
 * @property TAG 当前类的标签
 */
open class Chat19SendActivity : Chat18ButtonActivity() {
    /**
     * Changed only through setTAG and read back by getTAG.
     */
    private var TAG: String = "Chat19SendActivity"

    /**
     * 获取当前 TAG 名称
     *
     * @return 当前 TAG 字符串
     */
    override fun getTAG(): String {
        return TAG
    }

    /**
     * 设置 TAG 名称
     *
     * @param s 新的 TAG 字符串
     */
    override fun setTAG(s: String) {
        this.TAG = s
    }

    /**
     * 默认需要向用户展示的错误码集合。
     */
    @JvmField
    val codesShowUserMessage: Set<Int> = setOf(405)

    /**
     * One instance, used only by parseConversationsFromJson.
     */
    private val gson = Gson()

    /**
     * Collection runs only while the screen is STARTED and restarts on each return to STARTED.
     * Each event reaches updateSendMessageResult with a null type hint, so an event with an empty
     * local id is dropped there.
     */
    private fun observeSendResult() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatViewModel.sendResult.collect { event ->
                    updateSendMessageResult(
                        event.localHxMessageId,
                        event.isSuccess,
                        event.serverHxMessageId,
                        null, // SendMessageResultEntity carries no message type
                    )
                }
            }
        }
    }

    /**
     * Task callbacks are not limited to this chat, so tasks of other conversations are ignored.
     * The server id is passed only if it is non-empty and differs from the local id; for example,
     * local "a" with server "a" gives null.
     */
    override fun onFileSendSuccess(task: SendFileTaskEntity) {
        if (task.conversationId != chatConversationId) {
            return
        }
        // A task without a local message id has no list row to update, so it is skipped.
        val localId = task.hxLocalMessageId
            ?.takeIf { it.isNotEmpty() } ?: return
        val serviceId = task.serviceMessageId
            ?.takeIf { it.isNotEmpty() && it != localId }
        updateSendMessageResult(
            localId,
            true,
            serviceId,
            HxMessageContentType.FILE,
        )
    }

    /**
     * The failure text is not shown here; the row is only marked failed, with no server id.
     */
    override fun onFileSendFailure(task: SendFileTaskEntity, message: String) {
        if (task.conversationId != chatConversationId) {
            return
        }
        val localId = task.hxLocalMessageId
            ?.takeIf { it.isNotEmpty() } ?: return
        updateSendMessageResult(
            localId,
            false,
            null,
            HxMessageContentType.FILE,
        )
    }

    override fun onFileSendProgress(task: SendFileTaskEntity, progress: Int) {
        if (task.conversationId != chatConversationId) {
            return
        }
        // Progress is keyed by msgMainId, not by the message id, so a task without a main id
        // reports no progress.
        val mainId = task.msgMainId.takeIf { !it.isNullOrEmpty() } ?: return
        chatViewModel.updateFileSendProgress(mainId, progress)
    }

    /**
     * The refresh and scroll run in lifecycleScope, so they are dropped if the activity is
     * destroyed first.
     */
    override fun onFileMessageIdCreated(task: SendFileTaskEntity, hxMessageId: String) {
        if (task.conversationId != chatConversationId) {
            return
        }
        // The refresh runs only if the message is already stored, and runCatching keeps a failed lookup or scroll
        // from crashing the screen.
        lifecycleScope.launch {
            runCatching {
                if (chatViewModel.getMessageByHxMessageId(hxMessageId) == null) {
                    return@runCatching
                }
                chatViewModel.refreshCreatedSendMessage(hxMessageId)
                scrollToListViewBottom4Send()
            }
        }
        // The task's message id is already set: SendFileTaskManager.bindHxMessageIdByTaskId stores it
        // before it notifies this callback.
    }

    /**
     * Follows the same rules as onFileSendSuccess, with IMAGE as the type hint.
     */
    override fun onImageSendSuccess(task: SendImageTaskEntity) {
        if (task.conversationId != chatConversationId) {
            return
        }
        val localId = task.hxLocalMessageId
            ?.takeIf { it.isNotEmpty() } ?: return
        val serviceId = task.serviceMessageId
            ?.takeIf { it.isNotEmpty() && it != localId }
        updateSendMessageResult(
            localId,
            true,
            serviceId,
            HxMessageContentType.IMAGE,
        )
    }

    /**
     * As in onFileSendFailure, the nullable message is not used here.
     */
    override fun onImageSendFailure(task: SendImageTaskEntity, message: String?) {
        if (task.conversationId != chatConversationId) {
            return
        }
        val localId = task.hxLocalMessageId
            ?.takeIf { it.isNotEmpty() } ?: return
        updateSendMessageResult(
            localId,
            false,
            null,
            HxMessageContentType.IMAGE,
        )
    }

    override fun onImageSendProgress(task: SendImageTaskEntity, progress: Int) {
        if (task.conversationId != chatConversationId) {
            return
        }
        val mainId = task.msgMainId.takeIf { !it.isNullOrEmpty() } ?: return
        // Progress goes to the image-specific update, keyed by msgMainId.
        chatViewModel.updateImageSendProgress(mainId, progress)
    }

    /**
     * Does the same as onFileMessageIdCreated, but for image tasks.
     */
    override fun onImageMessageIdCreated(task: SendImageTaskEntity, hxMessageId: String) {
        if (task.conversationId != chatConversationId) {
            return
        }
        lifecycleScope.launch {
            runCatching {
                if (chatViewModel.getMessageByHxMessageId(hxMessageId) == null) {
                    return@runCatching
                }
                chatViewModel.refreshCreatedSendMessage(hxMessageId)
                scrollToListViewBottom4Send()
            }
        }
        // The task's message id is already set: SendImageTaskManager.setTaskHxMessageIdAndNotifyCreatedMessage
        // stores it before it notifies this callback.
    }

    /**
     * super runs first. Each collector gets its own launch so that one suspending collector cannot
     * hold back the next one.
     */
    override fun initListener() {
        super.initListener()
        // Voice recordings are sent when finished (RecordResultCollector); failures, cleared quotes
        // and failed sends are shown by the other collectors of this screen.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeRecordResult()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeRecordFailure()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeQuoteClear()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectSendResult()
            }
        }

        // observeSendResult launches its own coroutine, so it is called directly.
        observeSendResult()
    }

    override fun setupCoreChatListUiViewModel() {
        coreChatListUiViewModel.onSendTextListener = { editTextContent ->
            handleSendText(editTextContent)
        }
        coreChatListUiViewModel.onStartVoiceListener = {
            handleStartVoice()
        }
        // Stopping passes the current quote's message id to the recorder, so the finished voice
        // message can carry the quote; cancel passes nothing.
        coreChatListUiViewModel.onStopVoiceListener = {
            recordVoiceViewModel.stop(currentQuoteMessage?.hxMessageId)
        }
        coreChatListUiViewModel.onCancelVoiceListener = {
            recordVoiceViewModel.cancel()
        }
        super.setupCoreChatListUiViewModel()
    }

    /**
     * super handles the result first. Only a result typed "select_conversations" coming from
     * ForwardConversationListActivity is treated as a forward target list, and its aStr holds the
     * JSON.
     */
    override fun parseActivityOkResult(intent: Intent?, parameter: ActivityParameter?) {
        super.parseActivityOkResult(intent, parameter)
        parameter
            ?.takeIf { it.aType == "select_conversations" && it.aFrom == "ForwardConversationListActivity" }
            ?.let { handleSelectConversationsResult(it.aStr) }
    }

    /**
     * 发送消息前的统一校验
     */
    fun canSendCurrentMessage(): Boolean {
        // canTalk() is nullable here, so null counts as not allowed.
        if (canTalk() == true) {
            return true
        }

        // The blocking reason is toasted only when the bottom tip has text; otherwise the send is
        // refused silently.
        val bottomTip = coreChatListUiViewModel.bottomMessage.value
        if (!bottomTip.isNullOrEmpty()) {
            bottomTip.toast(this)
        }
        return false
    }

    /**
     * 执行发送消息动作
     */
    private fun sendMessage(sendMessageCallback: suspend () -> Unit) {
        // The gate runs inside the coroutine. The callback reads the quote before this block
        // clears it, both in the field and in the UI model.
        lifecycleScope.launch {
            if (!canSendCurrentMessage()) {
                return@launch
            }

            sendMessageCallback()

            currentQuoteMessage = null
            coreChatListUiViewModel.clearQuoteMessage()

            scrollToListViewBottom4Send()
        }
    }

    /**
     * 发送后分两次滚动到列表底部
     */
    suspend fun scrollToListViewBottom4Send() {
        // Suspending, so callers run it inside lifecycleScope. It scrolls twice, after 50 ms and
        // then after 500 ms.
        scrollToListViewBottom(false, 50L)
        scrollToListViewBottom(false, 500L)
    }

    /**
     * 更新消息发送状态（成功/失败时需要确保刷新UI）
     */
    private fun updateSendMessageResult(localHxMessageId: String?, isSuccess: Boolean, serverHxMessageId: String?, messageType: HxMessageContentType?) {
        // Null or empty ids are ignored. The update is launched, so the callbacks above, which do
        // not suspend, can call it.
        if (localHxMessageId.isNullOrEmpty()) {
            return
        }
        lifecycleScope.launch {
            chatViewModel.updateSendResult(localHxMessageId, isSuccess, serverHxMessageId, messageType)
        }
    }

    fun sendTextMessageWithDraftRecovery(
        text: String,
        sendMessageCallback: suspend (quoteMsgMainId: String?) -> Boolean
    ) {
        // The quote id is captured before launching, so the callback gets the quote that was
        // active when the user tapped send. Unlike sendMessage, this path does not clear the quote
        // itself.
        val quoteMessageId = currentQuoteMessage?.hxMessageId
        lifecycleScope.launch {
            if (!canSendCurrentMessage()) {
                // A blocked send is reported to the view model together with the canTalk value and
                // the current bottom tip. The typed text is then put back into the editor.
                chatViewModel.reportTextSendBlocked(
                    text,
                    quoteMessageId,
                    canTalk(),
                    coreChatListUiViewModel.bottomMessage.value,
                )
                restoreTextDraft(text)
                return@launch
            }
            val success = sendMessageCallback(quoteMessageId)
            // A false result from the callback counts as a failed send. The text is restored and
            // no scroll happens.
            if (!success) {
                restoreTextDraft(text)
                return@launch
            }

            scrollToListViewBottom4Send()
        }
    }

    private fun restoreTextDraft(editTextContent: String?) {
        // Null or empty drafts leave the editor untouched.
        if (editTextContent.isNullOrEmpty()) {
            return
        }
        coreChatListUiViewModel.replaceEditText(editTextContent)
    }

    /**
     * 发送图片
     */
    override fun handleSendImage(path: String, width: Int, height: Int) {
        sendMessage {
            val quoteMsgMainId = currentQuoteMessage?.hxMessageId
            // The conversation id is passed twice, and again as the group id only for group chats.
            // For example, GroupChat "g1" gives "g1", "GroupChat", "g1", "g1", while Chat "u1"
            // gives "u1", "Chat", "u1", null.
            sendImage(
                path,
                width,
                height,
                chatConversationId,
                chatType.name,
                chatConversationId,
                if (chatType == HxChatType.GroupChat) chatConversationId else null,
                quoteMsgMainId,
                medicalId = obtainMedicalIdForSending(),
            )
        }
    }

    /**
     * 子类可重写，返回 medicalId 函数
     */
    open fun obtainMedicalIdForSending(): String? {
        // The default is no medical id; handleSendImage and handleSendFile both send whatever this
        // returns.
        return null
    }

    /**
     * 发送文本消息
     */
    open fun handleSendText(text: String) {
        // The view model's Boolean result decides whether the draft is restored.
        sendTextMessageWithDraftRecovery(text) { quoteMsgMainId ->
            chatViewModel.sendTextMessage(text, quoteMsgMainId)
        }
    }

    ///////////////////////////////////////////////////////
    /// 语音消息发送
    ///////////////////////////////////////////////////////

    open fun handleSendVoice(urlFile: String, viewedDuration: Long, medicalId: String?) {
        // Voice goes straight to the view model's local queue. It skips canSendCurrentMessage,
        // quote clearing and scrolling; the quote only reaches the recorder through stop.
        chatViewModel.enqueueVoiceLocal(
            urlFile,
            viewedDuration,
            medicalId,
        )
    }

    /**
     * 发送宠物名片消息
     */
    fun handleSendPetCard(
        petId: String,
        petImage: String,
        petName: String,
        reportId: String = "",
        reportType: String = "",
        petContent: String = "",
    ) {
        // A pet card takes no quote, but sendMessage still clears any active quote afterwards.
        sendMessage {
            chatViewModel.sendPetCard(
                petId,
                petImage,
                petName,
                reportId,
                reportType,
                petContent,
            )
        }
    }

    /**
     * 发送文件
     */
    override fun handleSendFile(fileUriStr: String) {
        sendMessage {
            val quoteMsgMainId = currentQuoteMessage?.hxMessageId
            // Uses the same argument pattern as handleSendImage, with the quote passed by name as
            // quoteMessageId.
            sendFile(
                fileUriStr,
                chatConversationId,
                chatType.name,
                chatConversationId,
                if (chatType == HxChatType.GroupChat) chatConversationId else null,
                quoteMessageId = quoteMsgMainId,
                medicalId = obtainMedicalIdForSending(),
            )
        }
    }

    ///////////////////////////////////////////////////////
    /// 语音录制
    ///////////////////////////////////////////////////////

    fun handleStartVoice(): Boolean {
        // Without permission it asks for it, with an empty callback, and returns false, so
        // recording starts only on a later press.
        if (hasMicrophonePermission()) {
            return recordVoiceViewModel.start()
        }
        requestMicrophonePermission {}
        return false
    }

    ///////////////////////////////////////////////////////
    /// 转发逻辑
    ///////////////////////////////////////////////////////

    /**
     * 处理会话转发选择结果。
     */
    fun handleSelectConversationsResult(rawJson: String) {
        // Empty or unparsable JSON returns before pendingForwardMessage is cleared. Once a list is
        // parsed, the pending message is cleared whether or not one existed.
        if (rawJson.isEmpty()) {
            return
        }
        val selectedConversations = parseConversationsFromJson(rawJson)
        if (selectedConversations == null) {
            return
        }
        val msg = pendingForwardMessage
        if (msg != null) {
            forwardMessageToConversations(msg, selectedConversations)
        }
        pendingForwardMessage = null
    }

    /**
     * 解析转发会话列表 JSON。
     */
    fun parseConversationsFromJson(rawJson: String): List<ConversationListItemUiEntity>? {
        // Any Gson failure becomes null. Gson also returns null for the JSON literal null, so both
        // cases abort the forward.
        return runCatching {
            gson.fromJson<List<ConversationListItemUiEntity>>(
                rawJson,
                object : TypeToken<List<ConversationListItemUiEntity>>() {}.type,
            )
        }.getOrNull()
    }

    /**
     * 执行消息转发并反馈结果。
     */
    fun forwardMessageToConversations(message: MessageChatItemUiEntity, targetConversations: List<ConversationListItemUiEntity>) {
        // Targets are reversed before forwarding, and all later lookups use the reversed list. For
        // example, if A, B and C were selected, the list becomes C, B, A, and lastOrNull() is A,
        // the first one selected.
        val reversedConversations = targetConversations.reversed()
        lifecycleScope.launch {
            val forwardResult = chatViewModel.forwardMessage(
                message,
                reversedConversations,
            )
            // A null isSuccess counts as failure. The success toast uses the response data when it
            // is non-empty, otherwise a fixed default text.
            if (forwardResult.isSuccess == true) {
                val successTip = forwardResult.data
                (successTip.takeIf { !it.isNullOrEmpty() } ?: "转发成功").toast(this@Chat19SendActivity)
            } else {
                (forwardResult.errorUserMessage ?: "转发失败").toast(this@Chat19SendActivity)

                // The map must be a HashMap from target conversation id to local message id.
                // Entries whose value is not a non-empty String, or whose key matches no target
                // id, are skipped.
                val failedIds = forwardResult.mapData?.get("failedMessageIds") as? HashMap<*, *>
                if (failedIds != null) {
                    failedIds.forEach { (k, v) ->
                        val localId = v as? String ?: return@forEach
                        if (localId.isEmpty()) return@forEach
                        val targetConversationData =
                            reversedConversations.firstOrNull { it.id == k } ?: return@forEach
                        val conversationExtraData = targetConversationData.imConversationExtraData
                        // 会话 id 为空时按会话类型回退到单聊用户 id 或群 id
                        val convId = conversationExtraData?.let { extra ->
                            extra.chatConversationId?.let { id ->
                                if (id.isEmpty()) {
                                    // The fallback applies only when the id is an empty string; a
                                    // null chatConversationId skips the entry. For example, id ""
                                    // with GroupChat and group id "g9" resolves to "g9", and any
                                    // other chat type resolves to "", which is skipped.
                                    when (extra.chatType) {
                                        HxChatType.Chat -> extra.chatPrivateUserId
                                        HxChatType.GroupChat -> extra.chatGroupId
                                        else -> ""
                                    }
                                } else {
                                    id
                                }
                            }
                        }.orEmpty().takeIf { it.isNotEmpty() } ?: return@forEach
                        // The conversation type falls back to UNKNOWN only when extra.chatType is
                        // null, because missing extra data has already been skipped.
                        cleanupForwardFailedMessage(
                            localId,
                            convId,
                            conversationExtraData?.chatType ?: HxChatType.UNKNOWN,
                        )
                    }
                }

                // The single created copy is cleaned up in the last entry of the reversed list,
                // which is the first conversation selected.
                val createdLocalId = forwardResult.mapData?.get("forwardCreatedMessageId") as? String
                if (!createdLocalId.isNullOrEmpty()) {
                    val targetConversationData = reversedConversations.lastOrNull()
                    if (targetConversationData != null) {
                        val conversationExtraData = targetConversationData.imConversationExtraData
                        val convId = conversationExtraData?.let { extra ->
                            extra.chatConversationId?.let { id ->
                                if (id.isEmpty()) {
                                    when (extra.chatType) {
                                        HxChatType.Chat -> extra.chatPrivateUserId
                                        HxChatType.GroupChat -> extra.chatGroupId
                                        else -> ""
                                    }
                                } else {
                                    id
                                }
                            }
                        }.orEmpty().takeIf { it.isNotEmpty() }
                        // Cleanup is skipped when that target yields no conversation id.
                        if (convId != null) {
                            val convType = conversationExtraData?.chatType ?: HxChatType.UNKNOWN
                            cleanupForwardFailedMessage(createdLocalId, convId, convType)
                        }
                    }
                }
            }

            // This runs for both success and failure. If the response map has the current
            // conversation id as a key, the latest messages are reloaded so the forwarded copy
            // shows up here.
            val mapData = forwardResult.mapData
            if (mapData != null && mapData.keys.contains(chatConversationId)) {
                chatViewModel.getLatestNMessage(
                    chatConversationId,
                    chatType,
                )
            }
        }
    }

    /**
     * 清理转发失败留下的本地消息占位。
     */
    private suspend fun cleanupForwardFailedMessage(localId: String, convId: String, convType: HxChatType) {
        // File tasks are checked first, then image tasks. Either one is marked failed in its
        // manager, which also fixes the type hint; otherwise the type is taken from the stored
        // message and may be null. The row is then marked failed and the local message is deleted.
        val fileTask = SendFileTaskManager.getTaskByHxMessageId(localId)
        val responseMsgType = when {
            fileTask != null -> {
                SendFileTaskManager.onTaskFailure(fileTask.taskId, "转发失败")
                HxMessageContentType.FILE
            }
            else -> {
                val imageTask = SendImageTaskManager.getTaskByHxMessageId(localId)
                if (imageTask != null) {
                    SendImageTaskManager.onTaskFailure(imageTask.taskId, "转发失败")
                    HxMessageContentType.IMAGE
                } else {
                    val msg = chatViewModel.getMessageByHxMessageId(localId)
                    msg?.type
                }
            }
        }
        updateSendMessageResult(localId, false, null, responseMsgType)
        chatViewModel.deleteLocalMessageAndRefreshDisplay(convId, convType, localId)
    }
}
