/*
 * Keeps the title, icon, subtitle and extra data shown for IM conversations in step with cached
 * user and group basic info. When the view model is built, two collectors start in viewModelScope,
 * one on user changes and one on group changes. For each change, a per-item builder maps the
 * current list snapshot and returns each item with a changed flag. Only if some item changed is
 * the new list published on the Main dispatcher and then saved to the conversation cache.
 * syncConversationListDisplayInfoFromCache fills the same fields for a whole list from one user
 * lookup and one group lookup.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.ImConversationExtraData
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 会话列表订阅更新扩展层。
 * 在 `Chat56` 基础上补充用户/群基础信息订阅刷新与缓存同步。
 */
open class Chat58ConvListObsViewModel constructor(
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
    msgDisplayResolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat56ConvListItemViewModel(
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
    msgDisplayResolver,
    chatDataMemoryRepository,
    chatMessageDisplayCoordinator,
    context
) {
    override var TAG: String = "Chat58ConvListObsViewModel"

    /**
     * Both collectors start once here and live as long as viewModelScope, so nothing stops them.
     * Each call to an observe method launches another collector, so calling one again would handle
     * every change twice.
     */
    init {
        observeUserBasicInfoForConversationList()
        observeGroupBasicInfoForConversationList()
    }

    fun observeGroupBasicInfoForConversationList() {
        // collect takes emissions one at a time. The refresh, including its switch to Main and the
        // cache save, finishes before the next group change is handled.
        viewModelScope.launch {
            groupBasicInfoCache.observeGroupBasicInfoChanges().collect { groupInfo ->
                refreshConversationListByGroupBasicInfo(groupInfo)
            }
        }
    }

    fun observeUserBasicInfoForConversationList() {
        // Same sequential handling as the group collector. A burst of user changes is applied one
        // by one, and each applied change may cause its own publish and save.
        viewModelScope.launch {
            userBasicInfoCache.observeUserBasicInfoChanges().collect { userInfo ->
                refreshConversationListByUserBasicInfo(userInfo)
            }
        }
    }

    /**
     * 根据最新的用户基本信息刷新会话列表展示信息。
     *
     * 仅处理当前页面中已经进入会话列表的单聊和群聊最新消息发送人。
     */
    private suspend fun refreshConversationListByUserBasicInfo(userInfo: UserBasicInfoCacheEntity) {
        val userId = userInfo.userId

        // A null snapshot ends the refresh before the user ID is checked. In that case there is no
        // list to patch.
        val currentList = currentConversationListSnapshot() ?: return
        if (userId.isNullOrEmpty()) {
            return
        }
        if (currentList.isEmpty()) {
            return
        }

        // Counts the items whose display actually differs. For example, with a private chat whose
        // peer is u1 and a group whose non-empty latest message came from u1, a rename of u1 gives
        // 2, as long as both items showed the old name.
        var changedCount = 0
        val updatedList = currentList.map { item ->
            val (updatedItem, changed) = buildUserBasicInfoUpdatedItem(item, userInfo, userId)
            if (changed) {
                changedCount++
            }
            updatedItem
        }
        // When no item changed, the method returns without publishing or saving. A user change
        // that touches nothing on screen causes no redraw and no cache write.
        if (changedCount <= 0) {
            return
        }

        // The in-memory list is published on Main first. The cache save runs only after that
        // publish returns, so the saved list matches what was just shown.
        withContext(Dispatchers.Main) {
            publishConversationListMemory(updatedList)
        }
        saveImConversationListCache(updatedList)
    }

    /**
     * 根据最新群聊基础信息刷新会话列表展示数据。
     *
     * 当前只关注命中群 ID 的会话项，防止无效群更新触发全量列表重绘。
     * 这里同时刷新群名、群头像和群公告审核统计。
     */
    private suspend fun refreshConversationListByGroupBasicInfo(groupInfo: GroupBasicInfoCacheEntity) {
        val hxGroupId = groupInfo.hxGroupId
        // The snapshot is taken before the group ID check, as in the user path. A null snapshot or
        // an empty group ID ends the refresh quietly.
        val currentList = currentConversationListSnapshot() ?: return
        if (hxGroupId.isNullOrEmpty()) {
            return
        }
        if (currentList.isEmpty()) {
            return
        }

        // Every item goes through the builder. Items that do not match keep their original
        // instance and a false flag, so list order and size are kept.
        val updatedItemPairs = currentList.map { item ->
            buildGroupBasicInfoUpdatedItem(item, groupInfo, hxGroupId)
        }
        if (updatedItemPairs.isEmpty()) {
            return
        }
        // If no pair is flagged as changed, nothing is published or saved. Updates for groups that
        // are not in the list are dropped here.
        if (updatedItemPairs.none { it.second }) {
            return
        }

        val updatedList = updatedItemPairs.map { it.first }
        // Same order as the user path: publish on Main, then save the cache with the same list.
        withContext(Dispatchers.Main) {
            publishConversationListMemory(updatedList)
        }
        saveImConversationListCache(updatedList)
    }

    /**
     * 根据用户与群缓存同步会话列表中的展示字段。
     *
     * 单聊与群聊都在这里统一处理。
     */
    suspend fun syncConversationListDisplayInfoFromCache(
        conversationList: List<ConversationListItemUiEntity>
    ): List<ConversationListItemUiEntity> {
        // An empty input is returned as is, with no cache lookups.
        if (conversationList.isEmpty()) {
            return conversationList
        }
        val privateUserIdList = collectPrivateConversationUserIds(conversationList)
        val latestMessageSenderUserIdList = collectLatestSenderUserIds(conversationList)
        val groupHxGroupIdList = collectGroupConversationIds(conversationList)
        // Private peer IDs and group latest-sender IDs are merged and de-duplicated, so one cache
        // call covers both. A user who is both a peer and a sender is fetched once.
        val hxUserIdList = (privateUserIdList + latestMessageSenderUserIdList).distinct()
        val userBasicInfoCacheList = userBasicInfoCache.obtainUserBasicInfoList(hxUserIdList)
        // Lookup results are keyed by userId. IDs the cache does not return are simply missing
        // from the map, so their items keep their current fields.
        val userBasicInfoCacheMap = userBasicInfoCacheList.associateBy { it.userId }
        val groupBasicInfoCacheList = groupBasicInfoCache.obtainGroupBasicInfoListByHxGroupId(groupHxGroupIdList)
        val groupBasicInfoCacheMap = groupBasicInfoCacheList.associateBy { it.hxGroupId }
        return conversationList.map { item ->
            syncConversationItemDisplayInfoFromCache(
                item = item,
                userBasicInfoCacheMap = userBasicInfoCacheMap,
                groupBasicInfoCacheMap = groupBasicInfoCacheMap
            )
        }
    }

    /**
     * 收集单聊会话的对方用户 ID（去重）。
     */
    private fun collectPrivateConversationUserIds(
        conversationList: List<ConversationListItemUiEntity>
    ): List<String> {
        // Only IM conversations of type Chat count. The peer is chatPrivateUserId, or
        // chatConversationId when that is empty. For example, a null chatPrivateUserId with
        // chatConversationId "u7" gives "u7". If both are empty, the item is skipped.
        return conversationList.mapNotNull { item ->
            val extraData = item.imConversationExtraData
            if (extraData == null || item.type != ConversationListItemType.IM_CONVERSATION ||
                extraData.chatType != HxChatType.Chat
            ) {
                return@mapNotNull null
            }
            var conversationTargetUserId = extraData.chatPrivateUserId
            if (conversationTargetUserId.isNullOrEmpty()) {
                conversationTargetUserId = extraData.chatConversationId
            }
            conversationTargetUserId.takeUnless { it.isNullOrEmpty() }
        }.distinct()
    }

    /**
     * 收集群聊会话最新消息发送人的用户 ID（去重）。
     */
    private fun collectLatestSenderUserIds(
        conversationList: List<ConversationListItemUiEntity>
    ): List<String> {
        return conversationList.mapNotNull { item ->
            val extraData = item.imConversationExtraData
            if (extraData == null || item.type != ConversationListItemType.IM_CONVERSATION ||
                extraData.chatType != HxChatType.GroupChat
            ) {
                return@mapNotNull null
            }
            val latestMessageSenderUserId = extraData.latestMessageSenderUserId
            // A sender counts only when the latest content is non-empty. This is the same rule
            // buildUserBasicInfoUpdatedItem uses to pick latest-sender targets.
            if (!latestMessageSenderUserId.isNullOrEmpty() &&
                !extraData.latestMessageContent.isNullOrEmpty()
            ) {
                latestMessageSenderUserId
            } else {
                null
            }
        }.distinct()
    }

    /**
     * 收集群聊会话的群 ID（去重）。
     */
    private fun collectGroupConversationIds(
        conversationList: List<ConversationListItemUiEntity>
    ): List<String> {
        return conversationList.mapNotNull { item ->
            val extraData = item.imConversationExtraData
            if (extraData == null || item.type != ConversationListItemType.IM_CONVERSATION ||
                extraData.chatType != HxChatType.GroupChat
            ) {
                return@mapNotNull null
            }
            // Group ID precedence is chatConversationId, then chatGroupId.
            // syncGroupConversationItemFromCache and buildGroupBasicInfoUpdatedItem use the same
            // order, so the IDs looked up here match the keys they read.
            var conversationGroupId = extraData.chatConversationId
            if (conversationGroupId.isNullOrEmpty()) {
                conversationGroupId = extraData.chatGroupId
            }
            conversationGroupId.takeUnless { it.isNullOrEmpty() }
        }.distinct()
    }

    /**
     * 将会话子项中的展示信息同步为最新缓存快照。
     */
    private fun syncConversationItemDisplayInfoFromCache(
        item: ConversationListItemUiEntity,
        userBasicInfoCacheMap: Map<String, UserBasicInfoCacheEntity>,
        groupBasicInfoCacheMap: Map<String, com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity>
    ): ConversationListItemUiEntity {
        val extraData = item.imConversationExtraData
        // Non-IM items and items without extra data are returned unchanged.
        if (item.type != ConversationListItemType.IM_CONVERSATION || extraData == null) {
            return item
        }
        // Only GroupChat and Chat are rewritten. Any other chat type keeps its current display.
        return when (extraData.chatType) {
            HxChatType.GroupChat -> {
                syncGroupConversationItemFromCache(item, extraData, userBasicInfoCacheMap, groupBasicInfoCacheMap)
            }

            HxChatType.Chat -> {
                syncPrivateConversationItemFromCache(item, extraData, userBasicInfoCacheMap)
            }
            else -> {
                item
            }
        }
    }

    /**
     * 用群缓存与最新消息发送人缓存同步群聊会话项。
     */
    private fun syncGroupConversationItemFromCache(
        item: ConversationListItemUiEntity,
        extraData: ImConversationExtraData,
        userBasicInfoCacheMap: Map<String, UserBasicInfoCacheEntity>,
        groupBasicInfoCacheMap: Map<String, GroupBasicInfoCacheEntity>
    ): ConversationListItemUiEntity {
        val conversationGroupId = extraData.chatConversationId.takeUnless { it.isNullOrEmpty() }
            ?: extraData.chatGroupId
        // A missing group entry leaves the title and icon unchanged. A missing sender entry leaves
        // the extra data unchanged.
        val groupInfo = groupBasicInfoCacheMap[conversationGroupId]
        val senderUserInfo = userBasicInfoCacheMap[extraData.latestMessageSenderUserId]
        val updatedImConversationExtraData = senderUserInfo?.let {
            buildUpdatedConversationExtraByUserBasicInfo(extraData, it, extraData.latestMessageSenderUserId)
        } ?: extraData

        // An empty group name or avatar keeps the current value, so group data never blanks the
        // title or icon.
        val conversationTitle = groupInfo?.groupName?.takeUnless { it.isNullOrEmpty() }
            ?: item.title
        val conversationIcon = groupInfo?.groupAvatar?.takeUnless { it.isNullOrEmpty() }
            ?: item.icon
        // The subtitle is rebuilt from the possibly updated sender name and the latest content. If
        // the builder returns an empty result, the current subtitle stays.
        val newSubTitle = buildConversationSubTitle(
            chatType = extraData.chatType,
            senderName = updatedImConversationExtraData.latestMessageSenderName,
            latestContent = updatedImConversationExtraData.latestMessageContent
        ).takeUnless { it.isNullOrEmpty() } ?: item.subTitle
        // When nothing differs, the same instance is returned, not an equal copy.
        if (isSameConversationDisplay(
                item = item,
                title = conversationTitle,
                icon = conversationIcon,
                subTitle = newSubTitle,
                imConversationExtraData = updatedImConversationExtraData
            )
        ) {
            return item
        }
        return item.copy(
            title = conversationTitle,
            icon = conversationIcon,
            subTitle = newSubTitle,
            imConversationExtraData = updatedImConversationExtraData
        )
    }

    /**
     * 用对方用户缓存同步单聊会话项；已删除用户的名称与头像置空。
     */
    private fun syncPrivateConversationItemFromCache(
        item: ConversationListItemUiEntity,
        extraData: ImConversationExtraData,
        userBasicInfoCacheMap: Map<String, UserBasicInfoCacheEntity>
    ): ConversationListItemUiEntity {
        var conversationTargetUserId = extraData.chatPrivateUserId
        if (conversationTargetUserId.isNullOrEmpty()) {
            conversationTargetUserId = extraData.chatConversationId
        }
        // With no cache entry for the peer, the item is left fully unchanged, including its
        // subtitle.
        val userInfo = userBasicInfoCacheMap[conversationTargetUserId] ?: return item

        // A deleted user blanks both title and icon, even if the item already had values. For a
        // user who is not deleted, an empty resolved name keeps the current title. A null isDelete
        // counts as not deleted.
        val conversationTitle = if (userInfo.isDelete == true) {
            ""
        } else {
            resolveConversationDisplayName(userInfo, conversationTargetUserId)
                .takeUnless { it.isNullOrEmpty() } ?: item.title
        }
        val conversationIcon = if (userInfo.isDelete == true) {
            ""
        } else {
            userInfo.avatar.takeUnless { it.isNullOrEmpty() } ?: item.icon
        }
        // The extra data is rebuilt for the peer ID. The subtitle below therefore reads the sender
        // name after the update.
        val updatedImConversationExtraData = buildUpdatedConversationExtraByUserBasicInfo(
            extraData,
            userInfo,
            conversationTargetUserId
        )
        val newSubTitle = buildConversationSubTitle(
            chatType = extraData.chatType,
            senderName = updatedImConversationExtraData.latestMessageSenderName,
            latestContent = updatedImConversationExtraData.latestMessageContent
        ).takeUnless { it.isNullOrEmpty() } ?: item.subTitle
        if (isSameConversationDisplay(
                item = item,
                title = conversationTitle,
                icon = conversationIcon,
                subTitle = newSubTitle,
                imConversationExtraData = updatedImConversationExtraData
            )
        ) {
            return item
        }
        return item.copy(
            title = conversationTitle,
            icon = conversationIcon,
            subTitle = newSubTitle,
            imConversationExtraData = updatedImConversationExtraData
        )
    }

    /**
     * 判断会话项的标题、头像、副标题与扩展数据是否与给定值一致。
     */
    private fun isSameConversationDisplay(
        item: ConversationListItemUiEntity,
        title: String,
        icon: String,
        subTitle: String,
        imConversationExtraData: ImConversationExtraData
    ): Boolean {
        // Only these four fields are compared. The extra data is compared with its equals, so any
        // changed extra field counts as a change.
        return item.title == title &&
                item.icon == icon &&
                item.subTitle == subTitle &&
                item.imConversationExtraData == imConversationExtraData
    }

    /**
     * 解析用户信息变更后的会话头像；已删除用户返回空串。
     */
    private fun resolveUserChangedIcon(
        item: ConversationListItemUiEntity,
        userInfo: UserBasicInfoCacheEntity,
        isPrivateConversationTarget: Boolean
    ): String {
        // Only a private-chat peer supplies an icon. For a group latest-sender match, the icon
        // stays the group's.
        return if (isPrivateConversationTarget) {
            if (userInfo.isDelete == true) {
                ""
            } else {
                userInfo.avatar.takeUnless { it.isNullOrEmpty() } ?: item.icon
            }
        } else item.icon
    }

    /**
     * 解析用户信息变更后的会话标题；已删除用户返回空串。
     */
    private fun resolveUserChangedTitle(
        item: ConversationListItemUiEntity,
        userInfo: UserBasicInfoCacheEntity,
        conversationTargetUserId: String,
        isPrivateConversationTarget: Boolean
    ): String {
        // Same split as the icon. A sender change in a group never touches the group title, while
        // a peer change renames the private chat.
        return if (isPrivateConversationTarget) {
            if (userInfo.isDelete == true) {
                ""
            } else {
                val displayName = resolveConversationDisplayName(userInfo, conversationTargetUserId)
                displayName.takeUnless { it.isNullOrEmpty() } ?: item.title
            }
        } else item.title
    }

    /**
     * 构建单个会话项在用户基本信息变更后的更新结果。
     */
    private fun buildUserBasicInfoUpdatedItem(
        item: ConversationListItemUiEntity,
        userInfo: UserBasicInfoCacheEntity,
        userId: String
    ): Pair<ConversationListItemUiEntity, Boolean> {
        val extraData = item.imConversationExtraData
        // Non-IM items and items without extra data are never touched by user changes.
        if (item.type != ConversationListItemType.IM_CONVERSATION || extraData == null) {
            return item to false
        }
        // The target ID uses the same fallback as collectPrivateConversationUserIds:
        // chatPrivateUserId, else chatConversationId.
        var conversationTargetUserId = extraData.chatPrivateUserId
        if(conversationTargetUserId.isNullOrEmpty()){
            conversationTargetUserId = extraData.chatConversationId
        }
        val isPrivateConversationTarget = extraData.chatType == HxChatType.Chat &&
                conversationTargetUserId == userId
        // A group matches only if its latest sender is this user and the latest content is
        // non-empty. For example, sender "u1" with empty content is not a target, so u1's rename
        // leaves that group as is.
        val isLatestMessageSenderTarget = extraData.chatType == HxChatType.GroupChat &&
                extraData.latestMessageSenderUserId == userId &&
                !extraData.latestMessageContent.isNullOrEmpty()
        if (!isPrivateConversationTarget && !isLatestMessageSenderTarget) {
            return item to false
        }

        //更新会话头像和名称
        val conversationTitle = resolveUserChangedTitle(
            item,
            userInfo,
            conversationTargetUserId,
            isPrivateConversationTarget
        )
        val conversationIcon = resolveUserChangedIcon(
            item,
            userInfo,
            isPrivateConversationTarget
        )

        //更新最新消息发送人名称
        val updatedImConversationExtraData = buildUpdatedConversationExtraByUserBasicInfo(
            extraData,
            userInfo,
            userId
        )
        val newSubTitle = buildConversationSubTitle(
            chatType = extraData.chatType,
            senderName = updatedImConversationExtraData.latestMessageSenderName,
            latestContent = updatedImConversationExtraData.latestMessageContent
        ).takeUnless { it.isNullOrEmpty() } ?: item.subTitle
        // The flag is false when all displayed fields already match. Only true flags add to
        // changedCount in the caller.
        if (isSameConversationDisplay(
                item = item,
                title = conversationTitle,
                icon = conversationIcon,
                subTitle = newSubTitle,
                imConversationExtraData = updatedImConversationExtraData
            )
        ) {
            return item to false
        }
        return item.copy(
            title = conversationTitle,
            icon = conversationIcon,
            subTitle = newSubTitle,
            imConversationExtraData = updatedImConversationExtraData
        ) to true
    }

    /**
     * 构建单个会话项在群聊基础信息变更后的更新结果。
     */
    private fun buildGroupBasicInfoUpdatedItem(
        item: ConversationListItemUiEntity,
        groupInfo: GroupBasicInfoCacheEntity,
        hxGroupId: String,
    ): Pair<ConversationListItemUiEntity, Boolean> {
        val extraData = item.imConversationExtraData
        if (item.type != ConversationListItemType.IM_CONVERSATION || extraData == null) {
            return item to false
        }
        // Only GroupChat conversations can match a group update.
        if (extraData.chatType != HxChatType.GroupChat) {
            return item to false
        }

        val conversationGroupId =
            extraData.chatConversationId.takeUnless { it.isNullOrEmpty() }
                ?: extraData.chatGroupId
        // The computed conversation group ID must equal the incoming hxGroupId exactly. Other
        // groups return a false flag.
        if (conversationGroupId != hxGroupId) {
            return item to false
        }

        //更新会话名称和头像
        val conversationTitle = groupInfo.groupName.takeUnless { it.isNullOrEmpty() }
            ?: item.title
        val conversationIcon = groupInfo.groupAvatar.takeUnless { it.isNullOrEmpty() }
            ?: item.icon
        val updatedImConversationExtraData =
            buildGroupBasicInfoUpdatedExtra(extraData, groupInfo)
        // The subtitle is neither rebuilt nor compared here, because a group update changes only
        // title, icon and extra data.
        if (item.title == conversationTitle &&
            item.icon == conversationIcon &&
            item.imConversationExtraData == updatedImConversationExtraData
        ) {
            return item to false
        }
        return item.copy(
            title = conversationTitle,
            icon = conversationIcon,
            imConversationExtraData = updatedImConversationExtraData
        ) to true
    }

    /**
     * 构造群基础信息变更后的会话扩展数据。
     *
     * 仅当应采用传入的群公告审核信息时，才刷新审核数量、申请时间与提示曝光时间。
     */
    private fun buildGroupBasicInfoUpdatedExtra(
        imConversationExtraData: ImConversationExtraData,
        groupInfo: GroupBasicInfoCacheEntity,
    ): ImConversationExtraData {
        // The decision depends only on the stored and incoming apply times. It controls the three
        // audit fields below together.
        val useLatestGroupAuditInfo = shouldUseIncomingGroupAuditInfo(
            existingApplyTime = imConversationExtraData.groupAuditLastApplyTime,
            incomingApplyTime = groupInfo.groupAuditLastApplyTime
        )
        // groupId is replaced only by a non-empty incoming value. The audit count, apply time and
        // tips exposure time all come from one source, either incoming or existing, so they are
        // never mixed.
        return imConversationExtraData.copy(
            groupId = groupInfo.groupId.takeUnless { it.isNullOrEmpty() }
                ?: imConversationExtraData.groupId,
            groupAuditUnAuditQty = if (useLatestGroupAuditInfo) {
                // The incoming audit count is used only when the incoming audit info wins.
                groupInfo.groupAuditUnAuditQty
            } else {
                imConversationExtraData.groupAuditUnAuditQty
            },
            groupAuditLastApplyTime = if (useLatestGroupAuditInfo) {
                // The apply time moves together with the count taken above.
                groupInfo.groupAuditLastApplyTime
            } else {
                imConversationExtraData.groupAuditLastApplyTime
            },
            tipsExposureTime = if (useLatestGroupAuditInfo) {
                // The tips exposure time follows the same choice as the other two audit fields.
                groupInfo.tipsExposureTime
            } else {
                imConversationExtraData.tipsExposureTime
            }
        )
    }

}
