/*
 * Turns the latest cached chat message of a conversation into a list row, and adds cached
 * group-review data to group rows. buildUpdatedConversationItem is the main path. It uses the
 * conversation id as the peer user id or the group id, depending on chat type, and looks that id
 * up in the user or group cache. It then starts from the previous row, or builds a fallback row,
 * and copies in a new subtitle, time, unread state and extra data.
 * enrichImConversationsWithGroupAuditInfo runs over a whole list with a single batched group-cache
 * lookup. shouldUseIncomingGroupAuditInfo decides whether a newer review record should replace a
 * stored one, judged by apply time.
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
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.compareGroupAuditTimeStringsForOrdering
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.ImConversationExtraData
import com.valrera.petpal.core.entity.time.toSmartTimeString
import com.valrera.petpal.core.entity.time.toTimeDate
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import dagger.hilt.android.qualifiers.ApplicationContext

open class Chat56ConvListItemViewModel(
    config: IConfigNet,
    messageNet: IMessageNet,
    messageRepository: IMessageRepository,
    userNet: IUserNet,
    ossAction: IOssAction,
    chatAction: IChatAction,
    myAccountRepository: IMyAccountRepository,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    itemForwardRepository: IItemForwardRepository,
    resolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    coordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat54ConvListFillViewModel(
    config,
    messageNet,
    messageRepository,
    userNet,
    ossAction,
    chatAction,
    myAccountRepository,
    userInfoRepository,
    groupBasicInfoRepository,
    itemForwardRepository,
    resolver,
    chatDataMemoryRepository,
    coordinator,
    context
) {
    /**
     * Overrides the inherited log tag so log lines from this layer carry this class name.
     */
    override var TAG: String = "Chat56ConvListItemViewModel"

    /**
     * Looks up the cached peer profile only for one-to-one chats with a non-blank id, so group and
     * other chat types never touch the user cache and get null.
     */
    private suspend fun obtainConversationCachedUserInfo(
        chatType: HxChatType,
        chatPrivateUserId: String
    ): UserBasicInfoCacheEntity? {
        if (chatType != HxChatType.Chat || chatPrivateUserId.isBlank()) {
            return null
        }
        return userBasicInfoCache.obtainUserBasicInfo(chatPrivateUserId)
    }

    /**
     * Mirror of the user lookup for group chats: null unless the chat type is GroupChat and the id
     * is non-blank; the lookup is keyed by the messaging group id, not the server groupId.
     */
    private suspend fun obtainConversationCachedGroupInfo(
        chatType: HxChatType,
        chatGroupId: String
    ): GroupBasicInfoCacheEntity? {
        if (chatType != HxChatType.GroupChat || chatGroupId.isBlank()) {
            return null
        }
        return groupBasicInfoCache.obtainGroupBasicInfoByHxGroupId(chatGroupId)
    }

    /**
     * For one-to-one chats the conversation id is the peer's user id; any other type yields "",
     * which makes the user lookup return null. Example: Chat with conversationId "u1" gives "u1",
     * while GroupChat gives "".
     */
    private fun chatFallbackPrivateUserId(chatType: HxChatType, conversationId: String): String {
        return if (chatType == HxChatType.Chat) conversationId else ""
    }

    /**
     * For group chats the conversation id is the messaging group id; other types yield "", so the
     * group lookup returns null.
     */
    private fun chatFallbackGroupId(chatType: HxChatType, conversationId: String): String {
        return if (chatType == HxChatType.GroupChat) conversationId else ""
    }

    /**
     * Only group chats get a "name: " prefix, and only when both the name and the content are
     * non-blank and the sender is not "admin". Example: GroupChat, "Tom", "[图片]" gives "Tom:
     * [图片]". The same input in a one-to-one chat gives "[图片]", and blank content gives that blank
     * content back.
     */
    fun buildConversationSubTitle(
        chatType: HxChatType,
        senderName: String,
        latestContent: String
    ): String {
        if (chatType != HxChatType.GroupChat
            || senderName.isBlank()
            || latestContent.isBlank()
            || senderName == "admin"
        ) {
            return latestContent
        }
        return "$senderName: $latestContent"
    }

    /**
     * Non-group messages use fromUserName as it stands. In groups, a non-blank sender id triggers
     * a user-cache lookup, and the possibly null result goes to the three-argument overload with
     * fromUserName as the fallback name.
     */
    private suspend fun resolveConversationSubTitleSenderName(themeMsgCacheEntity: HxMessageCacheEntity): String {
        if (themeMsgCacheEntity.chatType != HxChatType.GroupChat) {
            return themeMsgCacheEntity.fromUserName
        }
        val senderUserId: String? = themeMsgCacheEntity.from.takeUnless { it.isBlank() }
        if (senderUserId == null) {
            return themeMsgCacheEntity.fromUserName
        }
        val senderUserInfo: UserBasicInfoCacheEntity? = userBasicInfoCache.obtainUserBasicInfo(senderUserId)
        return resolveConversationSubTitleSenderName(
            senderUserInfo,
            themeMsgCacheEntity.fromUserName,
            senderUserId
        )
    }

    /**
     * Maps each content type to the text shown under the title. The when has no else branch, so a
     * new HxMessageContentType value will not compile until it gets a branch here. Card-like types
     * append their title to a bracketed label, e.g. FILE with fileName "a.pdf" gives "[文件]a.pdf",
     * and a blank fileName gives "[文件]" alone.
     */
    private fun buildConversationSubTitleContent(themeMsgCacheEntity: HxMessageCacheEntity): String {
        return when (themeMsgCacheEntity.type) {
            HxMessageContentType.TEXT -> {
                val textContent = themeMsgCacheEntity.extText.text
                // A blank text body shows a placeholder, so a TEXT subtitle is never empty.
                if (textContent.isBlank()) "暂无消息" else textContent
            }

            HxMessageContentType.IMAGE -> "[图片]"

            HxMessageContentType.VOICE -> "[语音]"

            HxMessageContentType.FILE -> {
                val fileNameLabel = themeMsgCacheEntity.extFile.fileName.takeUnless { it.isBlank() }
                if (fileNameLabel == null) "[文件]" else "[文件]$fileNameLabel"
            }

            HxMessageContentType.USER_CARD -> {
                val cardUserNameLabel = themeMsgCacheEntity.extUserCard.cardUserName.takeUnless { it.isBlank() }
                if (cardUserNameLabel == null) "[名片]" else "[名片]$cardUserNameLabel"
            }

            HxMessageContentType.FEED_CARD -> {
                val postTitleLabel = themeMsgCacheEntity.extFeed.postTitle.takeUnless { it.isBlank() }
                if (postTitleLabel == null) "[帖子]" else "[帖子]$postTitleLabel"
            }

            HxMessageContentType.WIKI -> {
                val wikiTitleLabel = themeMsgCacheEntity.extWiki.content.takeUnless { it.isBlank() }
                if (wikiTitleLabel == null) "[百科]" else "[百科]$wikiTitleLabel"
            }

            HxMessageContentType.WORK -> {
                val workTitleLabel = themeMsgCacheEntity.extWork.content.takeUnless { it.isBlank() }
                if (workTitleLabel == null) "[作品]" else "[作品]$workTitleLabel"
            }

            HxMessageContentType.GOODS -> {
                val goodsNameLabel = themeMsgCacheEntity.extGoods.goodsName.takeUnless { it.isBlank() }
                if (goodsNameLabel == null) "[商品]" else "[商品]$goodsNameLabel"
            }

            // Pet cards have a fixed label and ignore any message extras.
            HxMessageContentType.PET_CARD -> "分享[宠物名片]"
            // The command and the plain voice-call types share one label.
            HxMessageContentType.CMD_VOICE_CALL,
            HxMessageContentType.VOICE_CALL -> "[语音通话]"

            HxMessageContentType.SYSTEM -> buildSystemConversationSubTitleContent(themeMsgCacheEntity)
            HxMessageContentType.GROUP_INVITE -> "邀请你加入群聊"
            HxMessageContentType.MEDICAL_END -> "问诊结束"
            HxMessageContentType.MERGE_FORWARD -> "[聊天记录]"

            // Unknown types give "", and buildConversationSubTitle then returns "" with no sender
            // prefix.
            HxMessageContentType.CMD_UNKNOWN, HxMessageContentType.UNKNOWN -> ""
        }
    }

    /**
     * A recall in a one-to-one chat is phrased by comparing systemActUserId with the signed-in
     * user id: "你撤回一条消息" when they match, "对方撤回一条消息" otherwise. All other system messages, group
     * recalls included, show systemText, or "[系统消息]" when it is blank.
     */
    private fun buildSystemConversationSubTitleContent(themeMsgCacheEntity: HxMessageCacheEntity): String {
        if (themeMsgCacheEntity.chatType == HxChatType.Chat && isRecallSystemMessage(
                themeMsgCacheEntity
            )
        ) {
            val systemActUserId: String = themeMsgCacheEntity.extSystem.systemActUserId
            val currentUserId: String = userRepository.obtainUserId()
            return if (systemActUserId == currentUserId) "你撤回一条消息" else "对方撤回一条消息"
        }
        return themeMsgCacheEntity.extSystem.systemText.takeUnless { it.isBlank() } ?: "[系统消息]"
    }

    /**
     * Used only when no previous row exists. Icon and title come from the caches, and the time,
     * subtitle, unread and timestamp fields start empty or zero because
     * buildUpdatedConversationItem overwrites them through copy right after. The server group id
     * comes from the cached group, or "" when nothing is cached.
     */
    private fun buildFallbackConversationItem(
        latestHxMsgEntity: HxMessageCacheEntity,
        cachedUserInfo: UserBasicInfoCacheEntity?,
        cachedGroupInfo: GroupBasicInfoCacheEntity?,
        fallbackPrivateUserId: String,
        fallbackGroupId: String
    ): ConversationListItemUiEntity {
        val chatType: HxChatType = latestHxMsgEntity.chatType
        return ConversationListItemUiEntity(
            id = latestHxMsgEntity.conversationId,
            type = ConversationListItemType.IM_CONVERSATION,
            icon = resolveFallbackConversationIcon(latestHxMsgEntity, cachedUserInfo, cachedGroupInfo).orEmpty(),
            title = resolveFallbackConversationTitle(latestHxMsgEntity, cachedUserInfo, cachedGroupInfo).orEmpty(),
            subTitle = "",
            timeString = "",
            isUnread = false,
            unreadCount = 0,
            timestamp = 0L,
            isTop = false,
            imConversationExtraData = ImConversationExtraData(
                false,
                chatType,
                fallbackPrivateUserId,
                fallbackGroupId,
                cachedGroupInfo?.groupId ?: "",
                latestHxMsgEntity.conversationId,
                false
            )
        )
    }

    /**
     * Title priority for one-to-one chats is the cached display name, then fromUserName, then the
     * conversation id. Groups use a non-blank groupName, then fromUserName, then the conversation
     * id. In a group, that fromUserName fallback is the last sender's name, not the group's.
     */
    private fun resolveFallbackConversationTitle(
        latestHxMsgEntity: HxMessageCacheEntity,
        cachedUserInfo: UserBasicInfoCacheEntity?,
        cachedGroupInfo: GroupBasicInfoCacheEntity?
    ): String? {
        return when (latestHxMsgEntity.chatType) {
            HxChatType.Chat ->
                cachedUserInfo?.let { resolveConversationDisplayName(it, latestHxMsgEntity.conversationId) }
                    ?: latestHxMsgEntity.fromUserName.let { fromUserName ->
                        if (fromUserName.isBlank()) latestHxMsgEntity.conversationId else fromUserName
                    }

            HxChatType.GroupChat ->
                cachedGroupInfo?.groupName?.takeUnless { it.isBlank() }
                    ?: latestHxMsgEntity.fromUserName.let { fromUserName ->
                        if (fromUserName.isBlank()) latestHxMsgEntity.conversationId else fromUserName
                    }

            else ->
                latestHxMsgEntity.fromUserName.let { fromUserName ->
                    if (fromUserName.isBlank()) latestHxMsgEntity.conversationId else fromUserName
                }
        }
    }

    /**
     * Uses the cached avatar when it is non-blank, otherwise the message's fromUserAvatar. In a
     * group without a cached avatar, the row therefore shows the last sender's picture.
     */
    private fun resolveFallbackConversationIcon(
        latestHxMsgEntity: HxMessageCacheEntity,
        cachedUserInfo: UserBasicInfoCacheEntity?,
        cachedGroupInfo: GroupBasicInfoCacheEntity?
    ): String? {
        return when (latestHxMsgEntity.chatType) {
            HxChatType.Chat -> cachedUserInfo?.avatar?.takeUnless { it.isBlank() }
                ?: latestHxMsgEntity.fromUserAvatar

            HxChatType.GroupChat -> cachedGroupInfo?.groupAvatar?.takeUnless { it.isBlank() }
                ?: latestHxMsgEntity.fromUserAvatar

            else -> latestHxMsgEntity.fromUserAvatar
        }
    }

    /**
     * Refreshes the stored sender name after a user's cached profile changes. Only group rows
     * whose latest sender is that user and whose latest content is non-blank are copied; every
     * other case returns previousExtraData itself, unchanged.
     */
    fun buildUpdatedConversationExtraByUserBasicInfo(
        previousExtraData: ImConversationExtraData,
        cachedUserInfo: UserBasicInfoCacheEntity,
        updatedSenderUserId: String
    ): ImConversationExtraData {
        if (previousExtraData.chatType != HxChatType.GroupChat
            || previousExtraData.latestMessageSenderUserId != updatedSenderUserId
            || previousExtraData.latestMessageContent.isBlank()
        ) {
            return previousExtraData
        }
        return previousExtraData.copy(
            latestMessageSenderName = resolveConversationSubTitleSenderName(
                cachedUserInfo,
                previousExtraData.latestMessageSenderName,
                updatedSenderUserId
            )
        )
    }

    /**
     * The cache lookups run even when previousItem exists, since cachedGroupInfo can still fill a
     * blank groupId in the extra data. A negative unreadCount is treated as zero: -3 gives
     * isUnread false and unreadCount 0.
     */
    suspend fun buildUpdatedConversationItem(
        previousItem: ConversationListItemUiEntity?,
        latestHxMsgEntity: HxMessageCacheEntity,
        unreadCount: Int
    ): ConversationListItemUiEntity {
        val conversationId: String = latestHxMsgEntity.conversationId
        val chatType: HxChatType = latestHxMsgEntity.chatType
        val fallbackPrivateUserId: String = chatFallbackPrivateUserId(chatType, conversationId)
        val fallbackGroupId: String = chatFallbackGroupId(chatType, conversationId)
        val cachedUserInfo: UserBasicInfoCacheEntity? = obtainConversationCachedUserInfo(chatType, fallbackPrivateUserId)
        val cachedGroupInfo: GroupBasicInfoCacheEntity? = obtainConversationCachedGroupInfo(chatType, fallbackGroupId)
        // Keeping the previous row preserves its title, icon, isTop and id; only the fields in the
        // copy below are replaced.
        val currentItem: ConversationListItemUiEntity = previousItem
            ?: buildFallbackConversationItem(
                latestHxMsgEntity = latestHxMsgEntity,
                cachedUserInfo = cachedUserInfo,
                cachedGroupInfo = cachedGroupInfo,
                fallbackPrivateUserId = fallbackPrivateUserId,
                fallbackGroupId = fallbackGroupId
            )
        // A row without extra data starts from a default ImConversationExtraData, so the merge
        // below always has a base.
        val baseExtraData: ImConversationExtraData = currentItem.imConversationExtraData
            ?: ImConversationExtraData()
        // A blank sender id is stored as "", and buildUpdatedConversationExtraByUserBasicInfo then
        // never matches it against a real user id.
        val senderUserId: String = latestHxMsgEntity.from.takeUnless { it.isBlank() } ?: ""
        val senderName: String = resolveConversationSubTitleSenderName(latestHxMsgEntity)
        val latestContent: String = buildConversationSubTitleContent(latestHxMsgEntity)
        return currentItem.copy(
            subTitle = buildConversationSubTitle(chatType, senderName, latestContent),
            timeString = latestHxMsgEntity.timestamp.toTimeDate().toSmartTimeString(),
            isUnread = unreadCount > 0,
            unreadCount = unreadCount.coerceAtLeast(0),
            timestamp = latestHxMsgEntity.timestamp,
            imConversationExtraData = buildLatestMessageExtra(
                baseExtraData,
                latestHxMsgEntity,
                fallbackPrivateUserId,
                fallbackGroupId,
                cachedGroupInfo,
                senderUserId,
                senderName,
                latestContent
            )
        )
    }

    // Blank ids in the existing extra data fall back to the values derived from the latest message
    private fun buildLatestMessageExtra(
        baseExtraData: ImConversationExtraData,
        latestHxMsgEntity: HxMessageCacheEntity,
        fallbackPrivateUserId: String,
        fallbackGroupId: String,
        cachedGroupInfo: GroupBasicInfoCacheEntity?,
        senderUserId: String,
        senderName: String,
        latestContent: String
    ): ImConversationExtraData {
        // chatType, chatConversationId and the three latest-message fields are always taken from
        // this message, even when they are blank. Fields not named here, such as the group-review
        // counters, carry over from baseExtraData unchanged.
        return baseExtraData.copy(
            chatType = latestHxMsgEntity.chatType,
            chatPrivateUserId = baseExtraData.chatPrivateUserId.ifBlank { fallbackPrivateUserId },
            chatGroupId = baseExtraData.chatGroupId.ifBlank { fallbackGroupId },
            groupId = baseExtraData.groupId.ifBlank { cachedGroupInfo?.groupId ?: "" },
            chatConversationId = latestHxMsgEntity.conversationId,
            latestMessageSenderUserId = senderUserId,
            latestMessageSenderName = senderName,
            latestMessageContent = latestContent
        )
    }

    /**
     * Works in two passes so that the group cache is queried only once. The first pass gathers the
     * ids of group rows, using chatConversationId, or chatGroupId when that is blank. The second
     * pass copies review data into the rows that have a cache hit. Order is kept, and non-IM rows,
     * non-group rows, blank-id rows and rows with no cache hit pass through untouched.
     */
    suspend fun enrichImConversationsWithGroupAuditInfo(
        conversationList: List<ConversationListItemUiEntity>
    ): List<ConversationListItemUiEntity> {
        val imChatConversationIds: MutableList<String> = mutableListOf()
        for (currentConversation in conversationList) {
            val conversationId: String? = if (currentConversation.type == ConversationListItemType.IM_CONVERSATION) {
                val imConversationExtraData = currentConversation.imConversationExtraData
                if (imConversationExtraData != null && imConversationExtraData.chatType == HxChatType.GroupChat) {
                    var chatConversationId: String = imConversationExtraData.chatConversationId
                    if (chatConversationId.isBlank()) {
                        chatConversationId = imConversationExtraData.chatGroupId
                    }
                    if (chatConversationId.isBlank()) null else chatConversationId
                } else {
                    null
                }
            } else {
                null
            }
            if (conversationId != null) {
                imChatConversationIds.add(conversationId)
            }
        }
        // toSet drops duplicate ids while keeping first-seen order. When no group ids were found,
        // the original list object is returned without any lookup.
        val conversationIdSafeList: List<String> = imChatConversationIds.toSet().toList()
        if (conversationIdSafeList.isEmpty()) {
            return conversationList
        }
        val cachedGroupInfoList: List<GroupBasicInfoCacheEntity> = groupBasicInfoCache.obtainGroupBasicInfoListByHxGroupId(conversationIdSafeList)
        val cachedGroupInfoById: MutableMap<String, GroupBasicInfoCacheEntity> = mutableMapOf()
        for (currentCachedGroupInfo in cachedGroupInfoList) {
            // If the cache returns two entries with the same hxGroupId, the later one wins.
            cachedGroupInfoById[currentCachedGroupInfo.hxGroupId] = currentCachedGroupInfo
        }
        val enrichedConversationList: MutableList<ConversationListItemUiEntity> = mutableListOf()
        for (currentConversation in conversationList) {
            if (currentConversation.type != ConversationListItemType.IM_CONVERSATION) {
                enrichedConversationList.add(currentConversation)
            } else {
                val extraData: ImConversationExtraData? = currentConversation.imConversationExtraData
                if (extraData == null || extraData.chatType != HxChatType.GroupChat) {
                    enrichedConversationList.add(currentConversation)
                } else {
                    var conversationId: String = extraData.chatConversationId
                    if (conversationId.isBlank()) {
                        conversationId = extraData.chatGroupId
                    }
                    if (conversationId.isBlank()) {
                        enrichedConversationList.add(currentConversation)
                    } else {
                        val cachedGroupInfo: GroupBasicInfoCacheEntity? = cachedGroupInfoById[conversationId]
                        if (cachedGroupInfo == null) {
                            enrichedConversationList.add(currentConversation)
                        } else {
                            // The cached server group id is preferred, and the row's existing
                            // groupId is kept only when the cache value is blank. The three review
                            // fields are copied from the cache as they are, without any apply-time
                            // comparison.
                            val resolvedGroupId: String = cachedGroupInfo.groupId.ifBlank { extraData.groupId }
                            enrichedConversationList.add(
                                currentConversation.copy(
                                    imConversationExtraData = extraData.copy(
                                        groupId = resolvedGroupId,
                                        groupAuditUnAuditQty = cachedGroupInfo.groupAuditUnAuditQty,
                                        groupAuditLastApplyTime = cachedGroupInfo.groupAuditLastApplyTime,
                                        tipsExposureTime = cachedGroupInfo.tipsExposureTime
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
        return enrichedConversationList
    }

    /**
     * Returns true when the incoming record should win. A missing incoming time, or a missing
     * existing time, counts as a win for incoming. Otherwise incoming wins when its time sorts at
     * or after the existing one, so equal times favour incoming.
     */
    fun shouldUseIncomingGroupAuditInfo(
        existingApplyTime: String?,
        incomingApplyTime: String?
    ): Boolean {
        // Trims first, so a whitespace-only time such as "  " counts as missing, and the method
        // returns true.
        val normalizedIncomingApplyTime: String? =
            incomingApplyTime?.trim().takeUnless { it.isNullOrEmpty() }
        if (normalizedIncomingApplyTime == null) {
            return true
        }
        val normalizedExistingApplyTime: String? =
            existingApplyTime?.trim().takeUnless { it.isNullOrEmpty() }
        if (normalizedExistingApplyTime == null) {
            return true
        }
        return compareGroupAuditTimeStringsForOrdering(
            normalizedIncomingApplyTime,
            normalizedExistingApplyTime
        ) >= 0
    }
}
