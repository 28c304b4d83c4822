/*
 * Turns cached history message entities into chat-list UI items. It adds read-receipt state,
 * recall notice text, time labels and sender appearance fields, and decides when a system message
 * repeats the one before it. It extends Chat12HistMsgRangeViewModel, passing every dependency
 * through. It relies on inherited members: context, userRepository, historyMessages,
 * readReceiptDecisionLogCache, isSystemMessage and isRecallSystemMessage. buildUiMessageItem maps
 * an entity and attaches the receipt from buildMessageReadReceiptUi. Its time string and display
 * text arrive as arguments, which calculateTimeString and buildRecallSystemMessageText can supply.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.map.toMessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.isSupportMessageReadReceipt
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageReadReceiptDisplayType
import com.valrera.petpal.core.entity.message.MessageReadReceiptUiEntity
import com.valrera.petpal.core.entity.time.ChatTimeFormatter
import com.valrera.petpal.core.resource.EnableConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.Pair as Pair2

open class Chat14HistMsgUiBuildViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    myAccountRepository: IMyAccountRepository,
    ossAction: IOssAction,
    chatAction: IChatAction,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    msgDisplayResolver: MsgDisplayResolver,
    @ApplicationContext context: Context
) : Chat12HistMsgRangeViewModel(
    configNet, messageNet, userNet, myAccountRepository, ossAction, chatAction,
    userInfoRepository, groupBasicInfoRepository, msgDisplayResolver, context
) {

    /**
     * Private chats have one recipient, so the receipt is either read by 1 of 1 when isAcked, or
     * unread with a target count of 1; in the unread case readCount keeps its default.
     */
    private fun buildPrivateMessageReadReceiptUi(entity: HxMessageCacheEntity): MessageReadReceiptUiEntity {
        return if (entity.isAcked) {
            MessageReadReceiptUiEntity(
                isVisible = true,
                displayType = MessageReadReceiptDisplayType.ALL_READ,
                readCount = 1,
                totalTargetCount = 1
            ).also {
                logReadReceiptDecisionOnce(entity, "私聊已读", "结果#展示【已读状态控件】，参数#displayType: ${it.displayType}")
            }
        } else {
            MessageReadReceiptUiEntity(
                isVisible = true,
                displayType = MessageReadReceiptDisplayType.UNREAD,
                totalTargetCount = 1
            ).also {
                logReadReceiptDecisionOnce(entity, "私聊未读", "结果#展示【已读状态控件】，参数#displayType: ${it.displayType}")
            }
        }
    }

    private fun buildGroupMessageReadReceiptUi(entity: HxMessageCacheEntity): MessageReadReceiptUiEntity {
        return MessageReadReceiptUiEntity()
    }

    /**
     * Checks run in order: global switch, outgoing direction, supported type, then chat type.
     * Incoming messages get the default entity without being recorded. When the switch is off,
     * only outgoing messages of a supported type are recorded, so the dedup cache holds just the
     * cases where a receipt could have shown.
     */
    private fun buildMessageReadReceiptUi(entity: HxMessageCacheEntity): MessageReadReceiptUiEntity {
        if (!EnableConfig.INSTANCE.isMessageReadReceiptEnabled(context)) {
            if (
                entity.direction == HxMessageDirection.OUT &&
                entity.type.isSupportMessageReadReceipt()
            ) {
                logReadReceiptDecisionOnce(entity, "开关关闭", "原因#配置关闭【已读状态能力】")
            }
            return MessageReadReceiptUiEntity()
        }
        if (entity.direction != HxMessageDirection.OUT) {
            return MessageReadReceiptUiEntity()
        }
        if (!entity.type.isSupportMessageReadReceipt()) {
            logReadReceiptDecisionOnce(
                entity,
                "类型不支持",
                "原因#消息类型不支持【已读状态控件】，参数#messageType: ${entity.type}"
            )
            return MessageReadReceiptUiEntity()
        }
        // Only Chat and GroupChat have builders; any other chat type gets the default entity.
        return when (entity.chatType) {
            HxChatType.Chat -> buildPrivateMessageReadReceiptUi(entity)
            HxChatType.GroupChat -> buildGroupMessageReadReceiptUi(entity)
            else -> MessageReadReceiptUiEntity()
        }
    }

    /**
     * Records each distinct decision once, keyed by the message id plus every field that affects
     * the decision. The same message is recorded again if, say, isAcked flips from false to true.
     */
    private fun logReadReceiptDecisionOnce(
        entity: HxMessageCacheEntity,
        decision: String,
        detail: String
    ) {
        // 由决策相关字段拼成去重 key
        val key = listOf(
            entity.hxMessageId,
            decision,
            entity.chatType.name,
            entity.direction.name,
            entity.type.name,
            entity.needReceipt.toString(),
            entity.isAcked.toString(),
            entity.groupReadReceiptLocalProperty.readCount.toString()
        ).joinToString("|")
        // add returns false when the key is already present, which ends the call for a repeat.
        if (readReceiptDecisionLogCache.add(key).not()) {
            return
        }
        // 缓存超过 600 条时移除前 200 条
        if (readReceiptDecisionLogCache.size > 600) {
            repeat(200) {
                readReceiptDecisionLogCache.firstOrNull()?.let(readReceiptDecisionLogCache::remove)
            }
        }
    }

    /**
     * Walks historyMessages from the end backward and returns the first non-blank fromUserName
     * sent by operatorId. If none is found it falls back to the recall entity's own sender name,
     * then to a fixed placeholder when that is blank.
     */
    private fun resolveRecallOperatorDisplayName(
        operatorId: String,
        actionEntity: HxMessageCacheEntity
    ): String {
        for (message in historyMessages.reversed()) {
            if (message.from == operatorId && message.fromUserName.isNotBlank()) {
                return message.fromUserName
            }
        }
        return actionEntity.fromUserName.ifBlank { "对方" }
    }

    /**
     * A system message counts as a duplicate when the previous one has the same systemAction and
     * systemActUserId and arrived at most 5000 ms earlier. For example, 10000 then 14500 gives a
     * gap of 4500 and is skipped. The sign of the difference is not checked, so an earlier current
     * timestamp also passes.
     */
    private fun shouldSkipDuplicateSystemMessage(
        currentEntity: HxMessageCacheEntity,
        previousMessage: HxMessageCacheEntity?
    ): Boolean {
        if (isSystemMessage(currentEntity).not()) {
            return false
        }
        if (previousMessage == null) {
            return false
        }
        val previousSystem = previousMessage.extSystem
        val currentSystem = currentEntity.extSystem
        val timeDiff = currentEntity.timestamp - previousMessage.timestamp
        val isSameAction = previousSystem.systemAction == currentSystem.systemAction &&
                previousSystem.systemActUserId == currentSystem.systemActUserId
        if (isSameAction.not()) {
            return false
        }
        val isTimeClose = timeDiff <= 5000L
        if (isTimeClose.not()) {
            return false
        }
        // Non-recall actions are skipped on the match above alone. Recall notices also need equal,
        // non-empty sets of non-blank recalled ids, so {"a", ""} and {"a"} match but two empty
        // lists do not.
        if (currentSystem.systemAction != "recallMessage") {
            return true
        }
        val previousRecallMsgIds = previousSystem.recallMsgIds.filterNot(String::isBlank).toSet()
        val currentRecallMsgIds = currentSystem.recallMsgIds.filterNot(String::isBlank).toSet()
        return previousRecallMsgIds.isNotEmpty() && previousRecallMsgIds == currentRecallMsgIds
    }

    /**
     * Non-recall messages keep their text payload. For recalls, the operator id is compared with
     * the signed-in user. Private chats use fixed wording for self or other; other chat types use
     * fixed self wording or the operator name from resolveRecallOperatorDisplayName.
     */
    fun buildRecallSystemMessageText(message: HxMessageCacheEntity): String {
        val systemEntity = message.extSystem
        if (isRecallSystemMessage(message).not()) {
            return message.extText.text
        }
        val currentUserId = userRepository.obtainUserId()
        val operatorUserId = systemEntity.systemActUserId
        val isSelf = operatorUserId == currentUserId
        return when (message.chatType) {
            HxChatType.Chat -> {
                if (isSelf) {
                    "你撤回一条消息"
                } else {
                    "对方撤回一条消息"
                }
            }

            else -> {
                if (isSelf) {
                    "你撤回了一条消息"
                } else {
                    "${resolveRecallOperatorDisplayName(operatorUserId, message)}撤回了一条消息"
                }
            }
        }
    }

    /**
     * Starts from the entity's mapped UI form and overrides the text, command nickname, sender
     * name, time label and receipt. A null or blank group nickname falls back to fromUserName, and
     * the timestamp row shows only when timeString is non-blank.
     */
    fun buildUiMessageItem(
        message: HxMessageCacheEntity,
        currentUserId: String,
        displayText: String,
        timeString: String,
        senderGroupNickname: String?,
        senderIdentityType: Int,
        senderIdentityTag: Int
    ): MessageChatItemUiEntity {

        val uiEntity = message.toMessageChatItemUiEntity()
        val readReceiptUi = buildMessageReadReceiptUi(message)
        return uiEntity
            .copy(
                extText = uiEntity.extText.copy(text = displayText),
                extCmd = uiEntity.extCmd.copy(
                    fromNickname = message.fromUserName
                ),
                senderName = senderGroupNickname?.takeIf(String::isNotBlank) ?: message.fromUserName,
                timeString = timeString,
                shouldShowTimestamp = timeString.isNotBlank(),
                readReceiptUi = readReceiptUi
            )
    }

    /**
     * index must be the position of message in messages. Later items are formatted against their
     * predecessor's timestamp. For the first item, a blank result with no reference is retried
     * against a point 6 minutes earlier, e.g. 1000000 uses 640000.
     */
    fun calculateTimeString(
        message: HxMessageCacheEntity,
        index: Int,
        messages: List<HxMessageCacheEntity>
    ): String {
        val timestamp = message.timestamp
        val previousTimestamp = if (index > 0) messages[index - 1].timestamp else null
        return if (index == 0) {
            // 首条消息格式化结果为空时，以 6 分钟前为参照重新格式化
            ChatTimeFormatter.formatChatTimestamp(timestamp, null)
                .ifBlank {
                    ChatTimeFormatter.formatChatTimestamp(
                        timestamp,
                        timestamp - 6 * 60 * 1000L
                    )
                }
        } else {
            ChatTimeFormatter.formatChatTimestamp(timestamp, previousTimestamp)
        }
    }

    /**
     * For outgoing messages the signed-in user's current avatar wins unless it is blank; incoming
     * messages always use the cached sender avatar.
     */
    fun resolveSenderAvatar(message: HxMessageCacheEntity): String {
        val senderAvatar = message.fromUserAvatar
        if (message.direction == HxMessageDirection.OUT) {
            val currentUserAvatar = userRepository.obtainUserInfo().image
            return currentUserAvatar.ifBlank { senderAvatar }
        }
        return senderAvatar
    }

    /**
     * Outgoing messages prefer the account's level when it is above 0; otherwise, and for incoming
     * messages, the level stored on the message is used.
     */
    fun resolveSenderCurrentLevel(message: HxMessageCacheEntity): Int {
        if (message.direction == HxMessageDirection.OUT) {
            val currentLevel = userRepository.obtainUserInfo().userLevel.currentLevel.takeIf { it > 0 }
            if (currentLevel != null) {
                return currentLevel
            }
        }
        return message.fromUserCurrentLevel
    }

    /**
     * Same rule as the avatar, but the account value may be null as well as blank.
     */
    fun resolveSenderHeadPicUrl(message: HxMessageCacheEntity): String? {
        val senderHeadPicUrl = message.fromUserHeadPicUrl
        if (message.direction == HxMessageDirection.OUT) {
            val currentUserHeadPicUrl = userRepository.obtainUserInfo().userLevel.headPicUrl
                ?.takeIf(String::isNotBlank)
            return currentUserHeadPicUrl ?: senderHeadPicUrl
        }
        return senderHeadPicUrl
    }

    /**
     * Here 0 counts as unset, so a non-zero account VIP status overrides the message's value for
     * outgoing messages.
     */
    fun resolveSenderVipStatus(message: HxMessageCacheEntity): Int {
        if (message.direction == HxMessageDirection.OUT) {
            val currentVipStatus = userRepository.obtainUserInfo().userLevel.vipStatus.takeIf { it != 0 }
            if (currentVipStatus != null) {
                return currentVipStatus
            }
        }
        return message.fromUserVipStatus
    }

    /**
     * Returns (skip, last system message). A duplicate returns true with the current entity;
     * otherwise it returns false with the entity if it is a system message, or null. If a caller
     * passes the second value back as previousMessage, any non-system message in between resets
     * the comparison.
     */
    fun updateSystemMessageState(
        currentEntity: HxMessageCacheEntity,
        previousMessage: HxMessageCacheEntity?
    ): Pair2<Boolean, HxMessageCacheEntity?> {
        if (shouldSkipDuplicateSystemMessage(currentEntity, previousMessage)) {
            return Pair2(true, currentEntity)
        }

        val isSystemMessage = this.isSystemMessage(currentEntity)
        val lastSystemMessage = if (isSystemMessage) currentEntity else null

        return Pair2(false, lastSystemMessage)
    }

}
