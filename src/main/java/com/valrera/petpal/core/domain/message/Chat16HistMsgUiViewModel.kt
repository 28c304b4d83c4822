/*
 * Turns cached chat history into chat list items and pushes per-message progress and status events
 * to the UI. updateUiMessageList fills in sender profiles, normalizes the list, checks for
 * duplicate voice messages, and builds a display context. It then converts each message in order
 * through updateSingleHistoryMessage, fills group invite cards, and makes the first item show a
 * time. Two collectors started in init watch the user and group info caches and pass an affected
 * history list to setHistoryMessages. The send, download and status methods share
 * emitProgressUpdate, emitSendResult and messageFailedReasonMap, so getMessageFailureReason
 * reflects the most recent result reported for an id.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.download.DownloadTaskManager
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.MessageListFlowAnomalyReporter
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.download.DownloadTaskEntity
import com.valrera.petpal.core.entity.huanxinmsg.FileSendStatus
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.map2.toDisplayMessage
import com.valrera.petpal.core.entity.map2.resolveUserDisplayName
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageDisplayContextEntity
import com.valrera.petpal.core.entity.message.MessageItemProgressUpdateEvent
import com.valrera.petpal.core.entity.time.ChatTimeFormatter
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import unnamed.PplogHelper

/**
 * Open so subclasses can override the display hooks. Every constructor argument is passed
 * unchanged to Chat14HistMsgUiBuildViewModel, and no fields are declared here.
 */
open class Chat16HistMsgUiViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    myAccountRepository: IMyAccountRepository,
    ossAction: IOssAction,
    chatAction: IChatAction,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    messageDisplayResolver: MsgDisplayResolver,
    @ApplicationContext context: Context
    ) :

    Chat14HistMsgUiBuildViewModel(configNet,
        messageNet,
        userNet,
        myAccountRepository,
        ossAction,
        chatAction,
        userInfoRepository,
        groupBasicInfoRepository,
        messageDisplayResolver,
        context) {

    /**
     * Both collectors are launched during construction and run until viewModelScope is cancelled
     * when the ViewModel is cleared.
     */
    init {
        observeUserBasicInfoForHistoryMessages()
        observeGroupBasicInfoForHistoryMessages()
    }

    private fun observeUserBasicInfoForHistoryMessages() {
        // collect suspends for the life of the scope, and each change is handled in turn, so a
        // slow refresh delays the next one.
        viewModelScope.launch {
            userBasicInfoCache.observeUserBasicInfoChanges().collect { changedUserInfo ->
                refreshHistoryMessagesByUserBasicInfo(changedUserInfo)
            }
        }
    }

    private fun observeGroupBasicInfoForHistoryMessages() {
        // Only the two ids of each group change are used; the group data itself is read again
        // later through fillGroupInviteInfo.
        viewModelScope.launch {
            groupBasicInfoCache.observeGroupBasicInfoChanges().collect { changedGroupInfo ->
                refreshHistoryMessagesByGroupBasicInfo(changedGroupInfo.groupId, changedGroupInfo.hxGroupId)
            }
        }
    }

    /**
     * Messages are not edited here: the same list is passed to setHistoryMessages only when an
     * invite card refers to the changed group. In this class that call only reassigns the field,
     * so any rebuild depends on an override.
     */
    private suspend fun refreshHistoryMessagesByGroupBasicInfo(groupId: String, hxGroupId: String) {
        if (historyMessages.isEmpty()) return
        // Because && binds tighter than ||, a card matches on a non-blank equal groupId or on a
        // non-blank equal hxGroupId. A change with both ids blank matches nothing.
        val hasGroupInviteCard = historyMessages.any { message ->
            message.type == HxMessageContentType.GROUP_INVITE &&
                (!groupId.isBlank() && message.extGroupInvite.groupId == groupId ||
                    !hxGroupId.isBlank() && message.extGroupInvite.hxGroupId == hxGroupId)
        }
        if (!hasGroupInviteCard) return
        setHistoryMessages(historyMessages)
    }

    /**
     * Rewrites the sender fields of messages from the changed user into copies, leaving other
     * messages as the same instances.
     */
    private suspend fun refreshHistoryMessagesByUserBasicInfo(userBasicInfoCacheEntity: UserBasicInfoCacheEntity) {
        val changedUserId = userBasicInfoCacheEntity.userId
        // A blank user id is ignored, as is an empty history.
        if (changedUserId.isBlank() || historyMessages.isEmpty()) return
        var changed = false
        val updatedMessages = historyMessages.map { message ->
            if (message.from != changedUserId) {
                return@map message
            }
            // A user counts as deleted only when isDelete is exactly true, so null is treated as
            // not deleted. A deleted user gets a blank name and avatar, level 0, a null head
            // picture and VIP status 0.
            val targetUserName = if (userBasicInfoCacheEntity.isDelete == true) {
                ""
            } else {
                userBasicInfoCacheEntity.resolveUserDisplayName(message.fromUserName)
            }
            val targetAvatar = if (userBasicInfoCacheEntity.isDelete == true) {
                ""
            } else {
                // A blank cached avatar keeps the message's current avatar. Level, head picture
                // and VIP status are taken from the cache as they are.
                userBasicInfoCacheEntity.avatar.ifBlank { message.fromUserAvatar }
            }
            val targetCurrentLevel = if (userBasicInfoCacheEntity.isDelete == true) {
                0
            } else {
                userBasicInfoCacheEntity.currentLevel
            }
            val targetHeadPicUrl = if (userBasicInfoCacheEntity.isDelete == true) {
                null
            } else {
                userBasicInfoCacheEntity.headPicUrl
            }
            val targetVipStatus = if (userBasicInfoCacheEntity.isDelete == true) {
                0
            } else {
                userBasicInfoCacheEntity.vipStatus
            }
            // An identical message is returned as is, so `changed` stays false when nothing
            // differs.
            if (
                message.fromUserName == targetUserName &&
                message.fromUserAvatar == targetAvatar &&
                message.fromUserCurrentLevel == targetCurrentLevel &&
                message.fromUserHeadPicUrl == targetHeadPicUrl &&
                message.fromUserVipStatus == targetVipStatus
            ) {
                return@map message
            }
            changed = true
            message.copy(
                fromUserName = targetUserName,
                fromUserAvatar = targetAvatar,
                fromUserCurrentLevel = targetCurrentLevel,
                fromUserHeadPicUrl = targetHeadPicUrl,
                fromUserVipStatus = targetVipStatus
            )
        }
        // Three messages from the user with only a new name give three copies and a single
        // setHistoryMessages call. No differences means no call.
        if (!changed) return
        setHistoryMessages(updatedMessages)
    }

    /**
     * Returns true when the message must not be shown: it is hidden by group access, or its type
     * is not registered with chatAction. Nothing is deleted. Both updateSingleHistoryMessage and
     * buildFirstHistoryMessageTimeString use this check.
     */
    open fun removeMessage(messageCacheEntity: HxMessageCacheEntity): Boolean {
        if (shouldHideMessageByGroupAccess(messageCacheEntity)) {
            return true
        }
        return !chatAction.isMessageTypeRegistered(messageCacheEntity.type)
    }

    /**
     * Success clears the entry. A failure with a non-blank reason stores or overwrites it. A
     * failure with a null or blank reason also clears it, so an earlier reason is not shown for a
     * later failure.
     */
    private fun updateFailedReasonCache(messageId: String, isSuccess: Boolean, failedReason: String?) {
        if (isSuccess) {
            messageFailedReasonMap.remove(messageId)
            return
        }
        if (!failedReason.isNullOrBlank()) {
            messageFailedReasonMap[messageId] = failedReason
            return
        }
        messageFailedReasonMap.remove(messageId)
    }

    /**
     * Null when the last result was a success, a failure without a reason, or when nothing was
     * recorded for the id.
     */
    fun getMessageFailureReason(messageId: String): String? {
        return messageFailedReasonMap[messageId]
    }

    /**
     * Batches lookups: distinct non-blank ids go into at most two cache queries, and then only the
     * blank invite fields of each card are filled from the result.
     */
    private suspend fun fillGroupInviteInfo(uiMessages: List<MessageChatItemUiEntity>): List<MessageChatItemUiEntity> {
        val groupInviteMessages = uiMessages.filter { message ->
            message.type == HxMessageContentType.GROUP_INVITE
        }
        if (groupInviteMessages.isEmpty()) return uiMessages

        val groupIds = groupInviteMessages.map { it.extGroupInvite.groupId }
            .filter { it.isNotBlank() }
            .distinct()
        val hxGroupIds = groupInviteMessages.map { it.extGroupInvite.hxGroupId }
            .filter { it.isNotBlank() }
            .distinct()
        // Skipping the query when no card has the id avoids a cache call with an empty list.
        val groupBasicInfoMapByGroupId = if (groupIds.isEmpty()) {
            emptyMap()
        } else {
            groupBasicInfoCache.obtainGroupBasicInfoListByGroupId(groupIds).associateBy { it.groupId }
        }
        val groupBasicInfoMapByHxGroupId = if (hxGroupIds.isEmpty()) {
            emptyMap()
        } else {
            groupBasicInfoCache.obtainGroupBasicInfoListByHxGroupId(hxGroupIds).associateBy { it.hxGroupId }
        }

        return uiMessages.map { message ->
            if (message.type != HxMessageContentType.GROUP_INVITE) return@map message
            val inviteInfo = message.extGroupInvite
            // The groupId map is tried first, then the hxGroupId map; when neither has an entry
            // the card is left unchanged.
            val groupBasicInfo = groupBasicInfoMapByGroupId[inviteInfo.groupId]
                ?: groupBasicInfoMapByHxGroupId[inviteInfo.hxGroupId]
                ?: return@map message
            // ifBlank keeps the message's own values. A card with groupName "" and cached "Cats"
            // shows "Cats"; a card already named "Dogs" stays "Dogs".
            message.copy(
                extGroupInvite = inviteInfo.copy(
                    groupId = inviteInfo.groupId.ifBlank { groupBasicInfo.groupId },
                    hxGroupId = inviteInfo.hxGroupId.ifBlank { groupBasicInfo.hxGroupId },
                    groupName = inviteInfo.groupName.ifBlank { groupBasicInfo.groupName },
                    groupAvatar = inviteInfo.groupAvatar.ifBlank { groupBasicInfo.groupAvatar }
                )
            )
        }
    }

    /**
     * The base version only stores the list; both flags are ignored here.
     */
    open suspend fun setHistoryMessages(newHistoryMessages: List<HxMessageCacheEntity>, preferReadableHistoricalContent: Boolean = false, allowAttachmentRehydrate: Boolean = false) {
        historyMessages = newHistoryMessages
    }

    /**
     * 重置文件下载状态并通知UI
     *
     */
    fun resetFileDownloadState(downloadEntity: DownloadTaskEntity) {
        // Without a message id there is nothing to address, so no event is sent. Otherwise the
        // item is reset to progress 0 and status UNKNOWN with a null message status.
        val msgMainId = downloadEntity.msgMainId
        if (msgMainId.isNullOrBlank()) return

        _messageItemProgressUpdate.tryEmit(
            MessageItemProgressUpdateEvent(
                msgMainId = msgMainId,
                progress = 0,
                status = FileSendStatus.UNKNOWN,
                messageStatus = null
            )
        )
    }
    /**
     * 设置消息进行显示
     */
    open fun normalizeHistoryMessageForDisplay(messageCacheEntity: HxMessageCacheEntity): HxMessageCacheEntity {
        // Identity here. updateSingleHistoryMessage calls it for each message, after the batch
        // hook has already run over the whole list.
        return messageCacheEntity
    }

    /**
     * 批量规范化历史消息，供子类覆写。
     */
    open fun normalizeHistoryMessagesForDisplay(messageCacheEntities: List<HxMessageCacheEntity>): List<HxMessageCacheEntity> {
        // Identity here. updateUiMessageList calls it once, before the duplicate-voice check and
        // the display context are built.
        return messageCacheEntities
    }

    /**
     * 更新文件下载进度并通知UI
     *
     * @param extLocalPath 下载任务路径
     * @param progress 进度
     */
    fun updateFileDownloadProgress(extLocalPath: String, progress: Int) {
        // The message id is found through DownloadTaskManager using the local path as the key. An
        // unknown task, a null id or a blank id sends nothing.
        if (extLocalPath.isBlank()) {
            return
        }
        DownloadTaskManager.getTask(extLocalPath)?.msgMainId?.let { msgMainId ->
            if (msgMainId.isBlank()) return
            emitProgressUpdate(msgMainId, progress)
        }
    }


    /**
     * 更新文件发送进度
     *
     * @param messageMainId 消息主ID
     * @param progress 进度
     */
    fun updateFileSendProgress(messageMainId: String, progress: Int) {
        // There is no blank check here; emitProgressUpdate drops blank ids.
        emitProgressUpdate(messageMainId, progress)
    }

    /**
     * 更新文件发送结果
     *
     * @param messageMainId 消息主ID
     * @param isSuccess 是否成功
     */
    fun updateFileSendResult(messageMainId: String, isSuccess: Boolean, failedReason: String? = null) {
        emitSendResult(messageMainId, isSuccess, failedReason, triggerCompletedProgress = true)
    }

    /**
     * 更新消息状态
     *
     * @param messageMainId 消息主ID
     * @param sendStatus 发送状态
     */
    fun updateMessageStatus(messageMainId: String, sendStatus: String?, failedReason: String? = null) {
        if (messageMainId.isBlank()) {
            return
        }
        // Only the exact string "FAIL" is a failure. Any other status, including null, clears the
        // cached reason.
        if (sendStatus == "FAIL") {
            updateFailedReasonCache(messageMainId, isSuccess = false, failedReason = failedReason)
        } else {
            updateFailedReasonCache(messageMainId, isSuccess = true, failedReason = null)
        }
        // Only the status and reason are set; progress and file status keep the event's defaults.
        _messageItemProgressUpdate.tryEmit(
            MessageItemProgressUpdateEvent(
                msgMainId = messageMainId,
                messageStatus = sendStatus,
                failedReason = failedReason
            )
        )
    }

    /**
     * 更新图片发送进度
     *
     * @param localUrl 本地URL
     * @param progress 进度
     */
    fun updateImageSendProgress(localUrl: String, progress: Int) {
        // Image events are keyed by the local URL, so msgMainId and the failure cache entry hold
        // that URL rather than a message id.
        emitProgressUpdate(localUrl, progress)
    }

    /**
     * 更新图片发送结果
     *
     * @param localUrl 本地URL
     * @param isSuccess 是否成功
     */
    fun updateImageSendResult(localUrl: String, isSuccess: Boolean, failedReason: String? = null) {
        emitSendResult(localUrl, isSuccess, failedReason, triggerCompletedProgress = true)
    }

    /**
     * 更新消息发送结果
     *
     * @param messageMainId 消息主ID
     * @param isSuccess 是否成功
     */
    fun updateMessageSendResult(messageMainId: String, isSuccess: Boolean, failedReason: String? = null) {
        // With triggerCompletedProgress false the event has progress 0 and a null file status even
        // on success; only messageStatus reports the result.
        emitSendResult(messageMainId, isSuccess, failedReason, triggerCompletedProgress = false)
    }

    /**
     * 统一上报消息进度刷新事件。
     */
    private fun emitProgressUpdate(messageMainId: String, progress: Int) {
        // Blank ids are dropped here for every progress path.
        if (messageMainId.isBlank()) {
            return
        }
        // Progress is clamped: 150 becomes 100 and -5 becomes 0. Status stays SENDING/"INPROGRESS"
        // even at 100, until emitSendResult reports the final result.
        _messageItemProgressUpdate.tryEmit(
            MessageItemProgressUpdateEvent(
                msgMainId = messageMainId,
                progress = progress.coerceIn(0, 100),
                status = FileSendStatus.SENDING,
                messageStatus = "INPROGRESS"
            )
        )
    }

    /**
     * 统一上报消息最终发送结果。
     */
    private fun emitSendResult(messageMainId: String, isSuccess: Boolean, failedReason: String?, triggerCompletedProgress: Boolean) {
        if (messageMainId.isBlank()) {
            return
        }
        // The cache is updated before the event is emitted, so a collector that calls
        // getMessageFailureReason on this event sees the new value.
        updateFailedReasonCache(messageMainId, isSuccess, failedReason)
        _messageItemProgressUpdate.tryEmit(
            MessageItemProgressUpdateEvent(
                msgMainId = messageMainId,
                progress = if (triggerCompletedProgress && isSuccess) 100 else 0,
                status = if (triggerCompletedProgress) {
                    if (isSuccess) FileSendStatus.SUCCESS else FileSendStatus.FAILED
                } else {
                    null
                },
                messageStatus = if (isSuccess) "SUCCESS" else "FAIL",
                failedReason = failedReason
            )
        )
    }

    /**
     * 检测 UI 构建阶段的语音消息重复，发现后记录日志并上报异常。
     */
    private fun logVoiceDuplicateAtUiBuild(stage: String, historyMessages: List<HxMessageCacheEntity>) {
        // Only reports duplicates and never removes them; the list is used unchanged afterward.
        // VOICE messages are grouped by buildVoiceMessageFingerprint, and any group with more than
        // one message counts as a duplicate.
        if (historyMessages.size < 2) return
        val voiceMessages = historyMessages.filter { it.type == HxMessageContentType.VOICE }
        if (voiceMessages.size < 2) return
        val duplicatedVoiceGroups = voiceMessages
            .groupBy { buildVoiceMessageFingerprint(it) }
            .filterValues { it.size > 1 }
        if (duplicatedVoiceGroups.isEmpty()) return
        // take(5) limits the number of groups in the sample, not the messages listed inside each
        // group.
        val duplicateSample = duplicatedVoiceGroups.entries.take(5).joinToString("；") { (fingerprint, messages) ->
            "【$fingerprint】数量=${messages.size}，消息=${messages.joinToString("|") { "${it.hxMessageId}/${it.timestamp}" }}"
        }
        PplogHelper.warn(
            TAG,
            "发现UI构建语音重复: stage=$stage, voiceCount=${voiceMessages.size}, duplicateGroupCount=${duplicatedVoiceGroups.size}"
        )
        // The last argument combines the stage and the sample, so the same duplicates found at the
        // same stage give the same key.
        MessageListFlowAnomalyReporter.reportDirectAnomaly(
            context,
            TAG,
            "#发现【UI构建语音重复】异常，链路#Display快照→Chat16HistMsgUiViewModel→MessageChatItemUiEntity，阶段#$stage，参数#voiceCount: ${voiceMessages.size}，参数#duplicateGroupCount: ${duplicatedVoiceGroups.size}，样本#$duplicateSample",
            "uiVoiceDuplicate#$stage#$duplicateSample"
        )
    }

    /**
     * 历史消息转化为UI
     */
    fun buildHistoryUiMessageList(historyMessages: List<HxMessageCacheEntity>, displayContext: MessageDisplayContextEntity): List<MessageChatItemUiEntity> {
        var uiMessageList = mutableListOf<MessageChatItemUiEntity>()
        var prevMessage: HxMessageCacheEntity? = null
        // prevMessage becomes whatever updateSingleHistoryMessage returns, which also covers
        // suppressed system messages. index is the position in historyMessages, not in the output,
        // which can be shorter.
        historyMessages.forEachIndexed { index, rawMessage ->
            val (uiMessage, currentPrevMessage) = updateSingleHistoryMessage(
                rawMessage = rawMessage,
                index = index,
                historyMessages = historyMessages,
                prevMessage = prevMessage,
                displayContext = displayContext
            )
            uiMessage?.let { uiMessageList.add(it) }
            prevMessage = currentPrevMessage
        }
        return uiMessageList
    }

    /**
     * 构建首条历史消息应显示的时间文案。
     */
    fun buildFirstHistoryMessageTimeString(firstUiContent: MessageChatItemUiEntity, historyMessages: List<HxMessageCacheEntity>): String {
        // A non-blank time on the item wins. Otherwise the time comes from the first raw message
        // that is neither removed nor suppressed. If every message is excluded, the last raw
        // message is used, and an empty list falls back to the item's own timestamp.
        if (!firstUiContent.timeString.isBlank()) {
            return firstUiContent.timeString
        }
        val firstVisibleRawMessage = historyMessages.firstOrNull { rawMessage ->
            val excluded = removeMessage(rawMessage) || updateSystemMessageState(rawMessage, null).first
            !excluded
        } ?: historyMessages.lastOrNull()
        if (firstVisibleRawMessage != null) {
            return ChatTimeFormatter.formatChatTimestamp(firstVisibleRawMessage.timestamp, null)
        }
        return ChatTimeFormatter.formatChatTimestamp(firstUiContent.timestamp, null)
    }

    /**
     * 单条历史消息转换为 UI 数据，返回 UI 项及更新后的上一条消息。
     */
    open fun updateSingleHistoryMessage(
        rawMessage: HxMessageCacheEntity,
        index: Int,
        historyMessages: List<HxMessageCacheEntity>,
        prevMessage: HxMessageCacheEntity?,
        displayContext: MessageDisplayContextEntity
    ): Pair<MessageChatItemUiEntity?, HxMessageCacheEntity?> {
        // The order is: removal check on the raw message, then the optional handleMessageItem
        // replacement, then normalization, then the system-state check against the previous
        // message.
        if (removeMessage(rawMessage)) {
            // Removed messages leave prevMessage unchanged.
            return null to prevMessage
        }
        val messageForSystemState = handleMessageItem?.invoke(rawMessage) ?: rawMessage
        val normalizedMessage = normalizeHistoryMessageForDisplay(messageForSystemState)
        val normalizedSystemState = updateSystemMessageState(normalizedMessage, prevMessage)
        // first set to true suppresses the item, but second still becomes the next previous
        // message.
        if (normalizedSystemState.first) {
            return null to normalizedSystemState.second
        }
        val displayMessage = toDisplayMessage(normalizedMessage, displayContext)

        // The index and full list are passed, so the time decision can compare against raw
        // neighbours, including hidden ones.
        val shouldShowTimestamp = calculateTimeString(displayMessage, index, historyMessages)
        // The sender fields are resolved again just before building. Group nickname and identity
        // are always null and 0 here.
        val uiItem = buildUiMessageItem(
            message = displayMessage.copy(
                fromUserAvatar = resolveSenderAvatar(displayMessage),
                fromUserHeadPicUrl = resolveSenderHeadPicUrl(displayMessage),
                fromUserCurrentLevel = resolveSenderCurrentLevel(displayMessage),
                fromUserVipStatus = resolveSenderVipStatus(displayMessage)
            ),
            currentUserId = userRepository.obtainUserId(),
            displayText = buildRecallSystemMessageText(displayMessage),
            timeString = shouldShowTimestamp,
            senderGroupNickname = null,
            senderIdentityType = 0,
            senderIdentityTag = 0
        )
        return uiItem to normalizedSystemState.second
    }

    /**
     * 确定首条历史消息时间，优先保持已补齐的文案稳定。
     */
    fun ensureFirstHistoryMessageTimestamp(uiMessages: List<MessageChatItemUiEntity>, historyMessages: List<HxMessageCacheEntity>): List<MessageChatItemUiEntity> {
        // The input is never mutated. When the first item already shows the expected time, the
        // same list instance is returned; otherwise a copy with item 0 replaced is returned.
        if (uiMessages.isEmpty()) {
            return uiMessages
        }
        val firstUiMessage = uiMessages[0]
        val firstUiMessageTimeString = buildFirstHistoryMessageTimeString(firstUiMessage, historyMessages)
        // An item with shouldShowTimestamp false but a matching timeString is still replaced so
        // that its time becomes visible.
        if (firstUiMessage.shouldShowTimestamp && firstUiMessage.timeString == firstUiMessageTimeString) {
            return uiMessages
        }
        return ArrayList(uiMessages).also { mutableUiMessages ->
            mutableUiMessages[0] = firstUiMessage.copy(
                shouldShowTimestamp = true,
                timeString = firstUiMessageTimeString
            )
        }
    }

    /**
     * An empty input returns at once, without touching any cache or hook.
     */
    suspend fun updateUiMessageList(originHistoryMessages: List<HxMessageCacheEntity>): List<MessageChatItemUiEntity> {
        if (originHistoryMessages.isEmpty()) {
            return emptyList()
        }
        // Profile completion runs on the original messages, before the batch normalization hook.
        completeUserNicknameAndAvatarBatch(originHistoryMessages)
        val renderMessages = normalizeHistoryMessagesForDisplay(originHistoryMessages)
        logVoiceDuplicateAtUiBuild("updateUiMessageList-renderMessages", renderMessages)
        // The rendered list is passed as both arguments.
        val displayContext = messageDisplayResolver.buildHistoryDisplayContext(renderMessages, renderMessages)

        val uiMessageList = buildHistoryUiMessageList(
            historyMessages = renderMessages,
            displayContext = displayContext
        )
        // Invite cards are filled on the built items, so the group cache is read after any hidden
        // message has already been dropped.
        val uiMessageListWithInvite = fillGroupInviteInfo(uiMessageList)
        return ensureFirstHistoryMessageTimestamp(uiMessageListWithInvite, renderMessages)
    }
}
