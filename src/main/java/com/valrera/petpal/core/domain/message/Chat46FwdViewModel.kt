/*
 * Forwards one chat message to one or more target conversations, and keeps multi-item forward
 * tasks, on top of the inherited connection view model. forwardMessage checks its input and looks
 * up the full cached message in the inherited historyMessages. For each target it then either
 * creates and sends a new masked text message, when a group text contains sensitive words, or
 * forwards the original message. Several targets are handled concurrently. Each per-target
 * SendMessageResultEntity is paired with its target, passed through collectForwardResults and then
 * buildForwardResult, and merged into one ResultEntity. The item-forward methods pass task IDs to
 * itemForwardRepository, turning a null ID into an empty string.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_CREATE_MESSAGE_ID_EMPTY
import com.valrera.petpal.core.entity.error.MSG_FORWARD_CONVERSATION_ID_EMPTY
import com.valrera.petpal.core.entity.error.MSG_FORWARD_CREATE_MESSAGE_FAILED
import com.valrera.petpal.core.entity.error.MSG_FORWARD_MESSAGE_ID_EMPTY
import com.valrera.petpal.core.entity.error.MSG_FORWARD_MESSAGE_NOT_FOUND
import com.valrera.petpal.core.entity.error.MSG_FORWARD_TARGET_LIST_EMPTY
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.huanxinmsg.Msg13TextCacheEntity
import com.valrera.petpal.core.entity.map2.toItemForwardConfirmConversationEntity
import com.valrera.petpal.core.entity.map2.toSendMessageResultEntity
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.ItemForwardConfirmDialogEntity
import com.valrera.petpal.core.entity.message.ItemForwardSourceTaskEntity
import com.valrera.petpal.core.entity.message.ItemForwardTargetConversationEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.SendMessageResultEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.HashMap

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import unnamed.PplogHelper

/**
 * Every dependency except itemForwardRepository goes to the base class, with
 * messageDisplayResolver renamed to msgDisplayResolver there. Only itemForwardRepository is kept
 * as a field of this class.
 */
open class Chat46FwdViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    ossAction: IOssAction,
    chatAction: IChatAction,
    myAccountRepository: IMyAccountRepository,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    private val itemForwardRepository: IItemForwardRepository,
    messageDisplayResolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @param:ApplicationContext applicationContextHx: Context,
) : Chat44HxConnViewModel(
    configNet = configNet,
    messageNet = messageNet,
    userNet = userNet,
    ossAction = ossAction,
    chatAction = chatAction,
    myAccountRepository = myAccountRepository,
    userInfoRepository = userInfoRepository,
    groupBasicInfoRepository = groupBasicInfoRepository,
    msgDisplayResolver = messageDisplayResolver,
    chatDataMemoryRepository = chatDataMemoryRepository,
    chatMessageDisplayCoordinator = chatMessageDisplayCoordinator,
    context = applicationContextHx,
) {
    /**
     * Overrides the inherited tag, so the debug logs in this class are labelled with this class's
     * name.
     */
    override var TAG: String = "Chat46FwdViewModel"

    private fun buildForwardResult(
        results: List<Pair<ConversationListItemUiEntity, SendMessageResultEntity>>,
        msgIds: HashMap<String, Any>,
        failedMsgIds: HashMap<String, String>,
        targetSize: Int,
    ): ResultEntity {
        // A result counts as a failure only when its own isSuccess is false. With 3 targets and 1
        // failure, successCount is 2 and failCount is 1.
        val successCount = results.count { (_, result) -> result.isSuccess }
        val failCount = results.size - successCount

        // Success means no target failed. The success result's mapData is msgIds itself, whose
        // values are the target entities keyed by target ID.
        val forwardResult = if (failCount == 0) {
            ResultEntity(
                isSuccess = true,
                data = "成功转发",
                mapData = msgIds,
            )
        } else {
            // Each distinct non-blank error message from the failed targets appears once, joined
            // with a full-width semicolon. Two targets failing with the same error yield a single
            // entry.
            val errorMessage = results
                .asSequence()
                .filterNot { (_, result) -> result.isSuccess }
                .mapNotNull { (_, result) ->
                    result.errorMessage.ifBlank { null }
                }
                .distinct()
                .joinToString("；")
            // For a single target, the user sees the joined error, or a fixed failure text if it
            // is blank. For several targets, the user sees the counts instead, for example 2
            // succeeded and 1 failed.
            val failMessage = if (targetSize == 1) {
                errorMessage.ifBlank { "转发失败" }
            } else {
                "成功: $successCount，失败: $failCount"
            }
            // msgIds is copied before the extra key is added, so the caller's map is left
            // unchanged.
            val fMsgIds = HashMap(msgIds)
            val resultEntity = ResultEntity(
                isSuccess = false,
                errorDevMessage = errorMessage.ifBlank { "部分转发失败" },
                errorUserMessage = failMessage,
                // 失败目标会话对应的本地消息 ID 一并带回
                mapData = fMsgIds.also {
                    // The nested map of target ID to local message ID is added only when at least
                    // one failed target produced a non-blank local ID.
                    if (failedMsgIds.isNotEmpty()) {
                        it["failedMessageIds"] = failedMsgIds
                    }
                },
            )
            resultEntity
        }
        PplogHelper.debug(
            TAG,
            "函数（buildForwardResult），返回结果#isSuccess: ${forwardResult.isSuccess}，参数#successCount: ${successCount}，参数#failCount: ${failCount}"
        )
        return forwardResult
    }
    private fun collectForwardResults(
        forwardMsgId: String,
        results: List<Pair<ConversationListItemUiEntity, SendMessageResultEntity>>,
    ): Pair<HashMap<String, Any>, HashMap<String, String>> {
        // A target ID that appears twice in results keeps only the entry written last.
        val msgIds = hashMapOf<String, Any>()
        val failedMsgIds = hashMapOf<String, String>()

        results.forEach { (target, result) ->
            PplogHelper.debug(
                TAG,
                "函数（collectForwardResults），转发对象：${forwardMsgId}, 元素#id: ${target.id}，参数#title: ${target.title}，参数#isSuccess: ${result.isSuccess}，参数#errorMessage: ${result.errorMessage}"
            )
            if (result.isSuccess) {
                msgIds[target.id] = target
            } else {
                // A failed target with a blank localHxMessageId is left out of failedMsgIds,
                // though it still counts as failed in buildForwardResult.
                result.localHxMessageId.ifBlank { null }?.let { hxMessageId ->
                    failedMsgIds[target.id] = hxMessageId
                }
            }
        }

        return Pair(msgIds, failedMsgIds)
    }
    /**
     * Wraps one target in a one-element results list, so the single-target path builds its result
     * with the same helpers as the multi-target path and passes targetSize 1.
     */
    private suspend fun forwardMessageToSingleTarget(
        forwardMsgId: String,
        history: HxMessageCacheEntity,
        target: ConversationListItemUiEntity,
        shouldMaskSensitiveWords: Boolean,
    ): ResultEntity {
        val singleResult = forwardMessageToTargetConversation(
            history = history,
            target = target,
            shouldMaskSensitiveWords = shouldMaskSensitiveWords,
        )
        val results = listOf(target to singleResult)
        val (msgIds, failedMsgIds) = collectForwardResults(
            forwardMsgId = forwardMsgId,
            results = results,
        )
        return buildForwardResult(
            results = results,
            msgIds = msgIds,
            failedMsgIds = failedMsgIds,
            targetSize = 1,
        )
    }
    private suspend fun forwardMessageToTargetConversation(
        history: HxMessageCacheEntity,
        target: ConversationListItemUiEntity,
        shouldMaskSensitiveWords: Boolean,
    ): SendMessageResultEntity {
        val targetConversationId = target.getTargetConversationId()
        // Without a conversation ID, the target fails at once and no message is created.
        if (targetConversationId.isBlank()) return MSG_FORWARD_CONVERSATION_ID_EMPTY.toSendMessageResultEntity()

        // A missing chat type becomes UNKNOWN. Then only an explicit chatConversationId can
        // produce a target ID, and masking is skipped, because it requires GroupChat.
        val chatType = target.imConversationExtraData?.chatType ?: HxChatType.UNKNOWN
        val avatarGroupId = target.imConversationExtraData?.medicalId?.ifBlank { null }
        // A non-blank medicalId from the target replaces the one on the forwarded copy only. The
        // masked path receives the same value separately as medicalId.
        val forwardHistory = if (avatarGroupId != null) {
            history.copy(medicalId = avatarGroupId)
        } else {
            history
        }
        // The masking check reads the original history. Type and text are the same on the copy,
        // because only medicalId can differ.
        val maskedText = obtainMaskedForwardTextOrNull(
            history = history,
            target = target,
            targetConversationId = targetConversationId,
            chatType = chatType,
            shouldMaskSensitiveWords = shouldMaskSensitiveWords,
        )
        // A non-null masked text means the text changed, so a new text message is sent in place of
        // the original.
        if (maskedText != null) {
            return sendMaskedTextMessageToTargetConversation(
                text = maskedText,
                conversationId = targetConversationId,
                chatType = chatType,
                medicalId = avatarGroupId,
            )
        }

        // The inherited forwardMessage overload may return null, which is reported as a
        // create-message failure.
        return forwardMessage(
            hxMessage = forwardHistory,
            targetHxId = targetConversationId,
            targetType = chatType,
        ) ?: MSG_FORWARD_CREATE_MESSAGE_FAILED.toSendMessageResultEntity()
    }
    // 会话 ID 为空时，按聊天类型取私聊用户 ID 或群 ID
    private fun ConversationListItemUiEntity.getTargetConversationId(): String {
        // A target without extra data yields an empty ID, which the caller treats as a failure.
        val extraData = imConversationExtraData ?: return ""
        return extraData.chatConversationId.ifBlank { null } ?: when (extraData.chatType) {
            HxChatType.Chat -> extraData.chatPrivateUserId
            HxChatType.GroupChat -> extraData.chatGroupId
            else -> ""
        }
    }
    // 仅群聊文本消息需要屏蔽敏感词；屏蔽后文本未变化时返回 null
    private suspend fun obtainMaskedForwardTextOrNull(
        history: HxMessageCacheEntity,
        target: ConversationListItemUiEntity,
        targetConversationId: String,
        chatType: HxChatType,
        shouldMaskSensitiveWords: Boolean,
    ): String? {
        if (!shouldMaskSensitiveWords) return null
        // Masking applies only to TEXT content sent to a GroupChat target, and only when the
        // caller asked for it.
        if (history.type != HxMessageContentType.TEXT || chatType != HxChatType.GroupChat) return null

        // Blank text is never masked.
        val originalText = history.extText.text.ifBlank { null } ?: return null
        // If no group ID can be resolved, the message is forwarded unmasked.
        val hxGroupId = resolveTargetGroupId(
            target = target,
            targetConversationId = targetConversationId,
        ).ifBlank { null } ?: return null
        return replaceSensitiveWordsWithMask(
            hxGroupId = hxGroupId,
            text = originalText,
        ).takeIf { it != originalText }
    }
    // 先替换较长的敏感词，每个字符替换为 *
    private suspend fun replaceSensitiveWordsWithMask(
        hxGroupId: String,
        text: String,
    ): String {
        // Blank input is returned unchanged without fetching the word list.
        if (hxGroupId.isBlank() || text.isBlank()) return text
        var result = text
        // Words are trimmed, blanks dropped and duplicates removed, then sorted longest first.
        // With the words ab and abc, the text abcd becomes ***d. If ab were replaced first, the
        // result would be **cd, and abc would no longer match.
        obtainGroupSensitiveWordsPreferCache(hxGroupId)
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .distinct()
            .sortedByDescending { it.length }
            .forEach { word ->
                result = result.replace(word, "*".repeat(word.length.coerceAtLeast(1)))
            }
        return result
    }
    private suspend fun resolveTargetGroupId(
        target: ConversationListItemUiEntity,
        targetConversationId: String,
        ): String {
        // A non-blank chatGroupId on the target is returned directly without a lookup.
        target.imConversationExtraData?.chatGroupId
            ?.ifBlank { null }
            ?.let { return it }

        // Otherwise the group is looked up by the target conversation ID. A missing group or group
        // ID gives an empty string.
        return groupBasicInfoCache
            .obtainGroupBasicInfoByHxGroupId(targetConversationId)
            ?.groupId
            .orEmpty()
    }
    private suspend fun sendMaskedTextMessageToTargetConversation(
        text: String,
        conversationId: String,
        chatType: HxChatType,
        medicalId: String? = null,
    ): SendMessageResultEntity {
        val userInfo = userRepository.obtainUserInfo()
        // The new outgoing message carries the current user's ID, nickname and avatar, with the
        // current time as its timestamp.
        val newHistoryMessage = HxMessageCacheEntity(
            conversationId = conversationId,
            type = HxMessageContentType.TEXT,
            direction = HxMessageDirection.OUT,
            timestamp = System.currentTimeMillis(),
            from = userInfo.userId,
            fromUserName = userInfo.nickName,
            fromUserAvatar = userInfo.image,
            extText = Msg13TextCacheEntity(text),
            chatType = chatType,
            medicalId = medicalId,
        )
        val createdResult = chatAction.createAndSaveMessage(
            message = newHistoryMessage,
            type = chatType,
        )
        // A failed creation returns its own result. A successful creation with a blank ID is
        // reported separately, because sendExistingMessage needs that ID.
        if (!createdResult.isSuccess || createdResult.currentHxMessageId.isBlank()) {
            return if (!createdResult.isSuccess) {
                createdResult
            } else {
                MSG_CREATE_MESSAGE_ID_EMPTY.toSendMessageResultEntity()
            }
        }
        // The message is saved first and then sent by ID, so the saved local copy exists before
        // sending starts.
        return chatAction.sendExistingMessage(createdResult.currentHxMessageId)
    }

    suspend fun forwardMessage(
        history: MessageChatItemUiEntity,
        targetConversations: List<ConversationListItemUiEntity>,
        shouldMaskSensitiveWords: Boolean = false,
    ): ResultEntity {
        PplogHelper.debug(
            TAG,
            "函数（forwardMessage），转发对象：${history}, 目标会话列表：${targetConversations.map { it.id }}"
        )
        // A blank message ID or an empty target list returns a fixed error before any lookup or
        // sending.
        val forwardMsgId = history.hxMessageId.ifBlank { null } ?: return MSG_FORWARD_MESSAGE_ID_EMPTY
        if (targetConversations.isEmpty()) return MSG_FORWARD_TARGET_LIST_EMPTY

        // Only the message ID from the UI item is used. The full message must already be in the
        // inherited historyMessages, or the forward fails as not found.
        val fullHistory = historyMessages.firstOrNull { chatItem ->
            chatItem.hxMessageId == history.hxMessageId
        } ?: return MSG_FORWARD_MESSAGE_NOT_FOUND

        // A single target is awaited directly, without starting child coroutines.
        if (targetConversations.size == 1) {
            return forwardMessageToSingleTarget(
                forwardMsgId = history.hxMessageId,
                history = fullHistory,
                target = targetConversations.first(),
                shouldMaskSensitiveWords = shouldMaskSensitiveWords,
            )
        }

        // 多个目标会话并发转发
        return coroutineScope {
            // Each target runs in its own async child. awaitAll returns results in target order,
            // and an exception in any child cancels the others and is rethrown from
            // coroutineScope.
            val results = targetConversations.map { target ->
                async {
                    val result = forwardMessageToTargetConversation(
                        history = fullHistory,
                        target = target,
                        shouldMaskSensitiveWords = shouldMaskSensitiveWords,
                    )
                    target to result
                }
            }.awaitAll()

            val (msgIds, failedMsgIds) = collectForwardResults(
                forwardMsgId = history.hxMessageId,
                results = results,
            )
            buildForwardResult(
                results = results,
                msgIds = msgIds,
                failedMsgIds = failedMsgIds,
                targetSize = targetConversations.size,
            )
        }
    }
    /**
     * The parameter historyMessages here shadows the inherited list used by forwardMessage. A null
     * aiText is stored as an empty type name.
     */
    suspend fun saveItemForwardTask(
        historyMessages: List<MessageChatItemUiEntity>,
        aiText: String?,
    ): String? = itemForwardRepository.saveItemForwardTask(
        msgList = historyMessages,
        typeName = aiText.orEmpty(),
    )
    suspend fun obtainItemForwardTask(taskId: String?): ItemForwardSourceTaskEntity? = itemForwardRepository.obtainItemForwardTask(taskId.orEmpty())
    /**
     * Raw preview messages are read from the repository and converted to display items before they
     * are returned.
     */
    suspend fun obtainItemForwardPreviewMessages(taskId: String?): List<MessageChatItemUiEntity> = messageDisplayResolver
        .resolveItemForwardPreviewMessages(itemForwardRepository.obtainItemForwardPreviewMessages(taskId.orEmpty()))
    /**
     * The forward count is the number of resolved preview messages for the task, so a null or
     * unknown task gives whatever the resolver returns for the repository's empty-ID result.
     */
    suspend fun buildItemForwardConfirmDialogEntity(
        targetConversations: List<ConversationListItemUiEntity>,
        taskId: String?,
    ): ItemForwardConfirmDialogEntity {
        return ItemForwardConfirmDialogEntity(
            conversationList = targetConversations.map { it.toItemForwardConfirmConversationEntity() },
            itemForwardCount = obtainItemForwardPreviewMessages(taskId).size,
        )
    }
    /**
     * Unlike the other task methods, these two take a non-null task ID and are not suspending.
     */
    fun saveItemForwardTargetConversationList(
        taskId: String,
        targetConversationIds: List<ItemForwardTargetConversationEntity>,
    ) = itemForwardRepository.saveItemForwardTargetConversationList(
        taskId = taskId,
        targetConversationIds = targetConversationIds,
    )
    fun obtainItemForwardTargetConversationList(taskId: String): List<ItemForwardTargetConversationEntity> = itemForwardRepository.obtainItemForwardTargetConversationList(taskId)
    suspend fun removeItemForwardTask(taskId: String?) {
        itemForwardRepository.removeItemForwardTask(taskId.orEmpty())
    }
    suspend fun hasItemForwardTask(taskId: String?): Boolean {
        // Existence is judged only by whether the task lookup returns non-null, so a null taskId
        // is looked up as an empty string.
        return obtainItemForwardTask(taskId) != null
    }
}
