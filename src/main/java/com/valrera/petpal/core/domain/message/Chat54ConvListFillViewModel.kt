/*
 * Fills in what a conversation list shows by changing each HxConversationCacheEntity in place.
 * Private chats take their name and avatar from the user basic info cache, group chats take theirs
 * from the group cache, and every conversation's latest-sender name is refreshed from the user
 * cache. completeAvatarAndNickname runs the cache fill, then removes conversations whose peer user
 * is flagged deleted, then calls fetchMissingUserInfo and fetchMissingGroupInfo. The filter
 * methods return new lists and leave the input as it was: blank IDs, deleted peers and zero
 * timestamps are dropped.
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
import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity
import com.valrera.petpal.core.entity.map2.resolveUserDisplayName
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import unnamed.PplogHelper

/**
 * 会话列表补全能力
 *
 * 负责：头像/昵称补全、群聊头像昵称、已删除用户会话清理、空消息过滤兜底
 */
open class Chat54ConvListFillViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    messageRepository: IMessageRepository,
    userNet: IUserNet,
    ossAction: IOssAction,
    chatAction: IChatAction,
    myAccountRepository: IMyAccountRepository,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    itemForwardRepository: IItemForwardRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    displayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat52ConvListStateViewModel(
    configNet, messageNet, messageRepository, userNet, ossAction,
    chatAction, myAccountRepository, userInfoRepository, groupBasicInfoRepository,
    itemForwardRepository, msgDisplayResolver, chatDataMemoryRepository, displayCoordinator, context
) {

    /**
     * Overrides the parent's tag, so the debug log in filterEmptyMessageConversations carries this
     * class name.
     */
    override var TAG = "Chat54ConvListFillViewModel"

    // ======== 补全会话展示字段 ========

    /**
     * 补全会话头像和昵称
     *
     * 先从缓存回填，再清理已删除用户的会话，最后拉取缺失的用户信息和群信息
     */
    suspend fun completeAvatarAndNickname(list: List<HxConversationCacheEntity>) {
        // The cache fill runs first and blanks the name and avatar of deleted peers before their
        // conversations are removed. The list passed in keeps those entries;
        // filterDeletedUserConversations is the method that returns a list without them.
        completeAvatarAndNicknameFromCache(list)
        deleteDeletedUserConversations(list)
        fetchMissingUserInfo(list)
        fetchMissingGroupInfo(list)
    }

    /**
     * 补全最后一条消息内容
     */
    fun completeLatestMessage(list: List<HxConversationCacheEntity>) {
        // The list is changed in place. Content that holds only whitespace also counts as blank
        // and gets the placeholder.
        list.forEach { conv ->
            if (conv.latestMessageContent.isBlank()) {
                conv.latestMessageContent = "暂无消息"
            }
        }
    }

    /**
     * 过滤会话 ID 为空的无效会话
     */
    fun filterErrorMessage(conversations: List<HxConversationCacheEntity>): List<HxConversationCacheEntity> {
        // isBlank drops both empty and whitespace-only IDs, and the remaining entries keep their
        // order.
        return conversations.filter { !it.conversationId.isBlank() }
    }

    /**
     * 过滤已删除用户的单聊会话
     */
    suspend fun filterDeletedUserConversations(list: List<HxConversationCacheEntity>): List<HxConversationCacheEntity> {
        // Only private chats with a peer ID are checked, and distinct makes each user appear once
        // in the cache lookup.
        val ids = list.filter { it.type == HxChatType.Chat && !it.privateUserId.isBlank() }
            .map { it.privateUserId }
            .distinct()
        // Every early return hands back the same list instance, not a copy.
        if (ids.isEmpty()) return list
        // A null isDelete counts as not deleted. Users missing from the cache are never treated as
        // deleted.
        val deletedIds = userBasicInfoCache.obtainUserBasicInfoList(ids)
            .associateBy { it.userId }
            .filterValues { it.isDelete == true }
            .keys
        if (deletedIds.isEmpty()) return list
        val deletedConvIds = list.filter {
            it.type == HxChatType.Chat && !it.privateUserId.isBlank() && it.privateUserId in deletedIds
        }.map { it.conversationId }.toSet()
        if (deletedConvIds.isEmpty()) return list
        // The match is on conversation ID, so any entry sharing a deleted conversation's ID is
        // dropped too, whatever its type.
        return list.filter { it.conversationId !in deletedConvIds }
    }

    /**
     * 对空消息会话做兜底过滤（仅保留最新消息时间戳大于 0 的会话）
     */
    fun filterEmptyMessageConversations(conversations: List<HxConversationCacheEntity>): List<HxConversationCacheEntity> {
        // Only timestamps strictly above zero are kept. With timestamps [0, 5], the log shows
        // originSize 2 and resultSize 1.
        val result = conversations.filter { it.latestMessageTimestamp > 0L }
        PplogHelper.debug(
            TAG,
            "函数（filterEmptyMessageConversations），参数#originSize: ${conversations.size}，参数#resultSize: ${result.size}"
        )
        return result
    }

    /**
     * 解析会话展示名称，缺省时回退到用户 ID
     */
    fun resolveConversationDisplayName(cacheUser: UserBasicInfoCacheEntity, userId: String): String {
        // The user ID is passed as the fallback name for the shared resolveUserDisplayName
        // extension.
        return cacheUser.resolveUserDisplayName(fallbackName = userId)
    }

    /**
     * 解析会话副标题中的发送者名称；已有名称无效时不作为候选
     */
    fun resolveConversationSubTitleSenderName(
        cacheUser: UserBasicInfoCacheEntity?,
        existingSenderName: String,
        senderId: String
    ): String {
        // An existing sender name is offered as a candidate only if it passes the validity check;
        // otherwise an empty string is passed. A null cacheUser always yields an empty string.
        return cacheUser?.resolveUserDisplayName(
            existingSenderName.takeIf { isValidConversationSubTitleSenderName(it, senderId) } ?: "",
            ""
        ) ?: ""
    }

    // ======== 内部实现 ========

    private suspend fun deleteDeletedUserConversations(list: List<HxConversationCacheEntity>) {
        // Only private chats with a peer ID can be removed here.
        val chatConvs = list.filter { it.type == HxChatType.Chat && !it.privateUserId.isBlank() }
        if (chatConvs.isEmpty()) return
        val ids = chatConvs.map { it.privateUserId }.distinct()
        val cacheList = userBasicInfoCache.obtainUserBasicInfoList(ids)
        val cacheMap = cacheList.associateBy { it.userId }
        // runCatching swallows a failed removal, so the remaining deleted conversations are still
        // attempted.
        chatConvs.filter { cacheMap[it.privateUserId]?.isDelete == true }.forEach { conv ->
            runCatching {
                getChatAction().removeConversation(conv.conversationId, conv.type, true)
            }
        }
    }

    private suspend fun completeAvatarAndNicknameFromCache(list: List<HxConversationCacheEntity>) {
        val extractedIds = extractUserIdsFromConversations(list)
        // With no user IDs to look up, the group fill still runs.
        if (extractedIds.isEmpty()) {
            fillGroupConversationsFromGroupCache(list)
            return
        }
        val cacheList = userBasicInfoCache.obtainUserBasicInfoList(extractedIds)
        fillConversationsFromCache(list, cacheList)
        fillGroupConversationsFromGroupCache(list)
    }

    /**
     * The peer ID is taken from private chats only. The latest sender ID is taken from every
     * conversation type, group chats included, so group subtitles also get sender names.
     */
    private fun extractUserIdsFromConversations(list: List<HxConversationCacheEntity>): List<String> {
        val allIds = mutableListOf<String>()
        list.forEach { conv ->
            val ids = mutableListOf<String>()
            if (conv.type == HxChatType.Chat && !conv.privateUserId.isBlank()) ids.add(conv.privateUserId)
            if (!conv.latestMessageSenderId.isBlank()) ids.add(conv.latestMessageSenderId)
            allIds.addAll(ids)
        }
        return allIds.distinct()
    }

    private fun fillConversationsFromCache(list: List<HxConversationCacheEntity>, cacheList: List<UserBasicInfoCacheEntity>) {
        list.forEach { conv ->
            when (conv.type) {
                // Only private chats get a name and avatar here; every type still has its sender
                // name refreshed below.
                HxChatType.Chat -> fillChatConversationFromCache(conv, cacheList)
                else -> Unit
            }
            refreshConversationLatestSenderNameFromCache(conv, cacheList)
        }
    }

    private fun fillChatConversationFromCache(conv: HxConversationCacheEntity, cacheList: List<UserBasicInfoCacheEntity>) {
        if (conv.privateUserId.isBlank()) return
        // This is a linear search per conversation, and the first match wins if the cache returns
        // duplicates.
        val cacheUser = cacheList.firstOrNull { it.userId == conv.privateUserId } ?: return
        // A deleted user wipes any name and avatar set earlier, so the entry shows blank.
        if (cacheUser.isDelete == true) {
            conv.displayName = ""
            conv.avatarUrl = ""
            return
        }
        val resolved = resolveConversationDisplayName(cacheUser, conv.privateUserId)
        // Blank cache values never overwrite what the conversation already has.
        if (!resolved.isBlank()) conv.displayName = resolved
        if (!cacheUser.avatar.isBlank()) conv.avatarUrl = cacheUser.avatar
    }

    private fun refreshConversationLatestSenderNameFromCache(
        conv: HxConversationCacheEntity,
        cacheList: List<UserBasicInfoCacheEntity>
    ) {
        val senderId = conv.latestMessageSenderId
        if (senderId.isBlank()) return
        val cacheUser = cacheList.firstOrNull { it.userId == senderId } ?: return
        // The resolved value replaces the stored sender name even when it comes back empty.
        conv.latestMessageSenderName = resolveConversationSubTitleSenderName(
            cacheUser = cacheUser,
            existingSenderName = conv.latestMessageSenderName,
            senderId = senderId
        )
    }

    private suspend fun fillGroupConversationsFromGroupCache(list: List<HxConversationCacheEntity>) {
        val groupConvs = list.filter { it.type == HxChatType.GroupChat && !it.groupId.isBlank() }
        val ids = groupConvs.map { it.groupId }.distinct()
        // The group cache is keyed by hxGroupId, which matches the conversation's groupId.
        if (ids.isEmpty()) return
        val cacheInfoList = groupBasicInfoCache
            .obtainGroupBasicInfoListByHxGroupId(ids)
            .associateBy { it.hxGroupId }
        list.filter { it.type == HxChatType.GroupChat && !it.groupId.isBlank() }.forEach { conv ->
            val cacheInfo = cacheInfoList[conv.groupId] ?: return@forEach
            if (!cacheInfo.groupName.isBlank()) conv.displayName = cacheInfo.groupName
            if (!cacheInfo.groupAvatar.isBlank()) conv.avatarUrl = cacheInfo.groupAvatar
        }
    }

    // 发送者名称非空且不等于发送者 ID 时才有效
    private fun isValidConversationSubTitleSenderName(senderName: String, senderId: String): Boolean {
        // Both values are trimmed, so a name of " abc " with sender ID "abc" counts as equal and
        // is rejected as invalid.
        val trimmedName = senderName.trim()
        val trimmedId = senderId.trim()
        if (trimmedName.isBlank()) return false
        return trimmedName != trimmedId
    }

}
