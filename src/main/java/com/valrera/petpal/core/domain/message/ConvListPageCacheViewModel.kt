/*
 * Builds the lists used when forwarding an item: private conversations, joined groups and one
 * customer-service entry. Titles and avatars come from the cached user and group info. Joined
 * groups go from chatAction through normalizeJoinedGroups and are merged into groupBasicInfoCache.
 * They are then turned into UI items published on _forwardGroupConversationItems, and any group
 * still lacking a name or avatar is queried in the background. latestForwardJoinedGroups links
 * these steps: the cache observer started in init only rebuilds the published list for groups
 * stored there, so it does nothing until obtainForwardGroupConversationListFromNet has run once.
 * Cached private and group lists are refreshed through
 * syncConversationListDisplayInfoFromCacheCompat, which does one batch lookup for users and one
 * for groups.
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
import com.valrera.petpal.core.entity.huanxinmsg.HxConversationCacheEntity
import com.valrera.petpal.core.entity.map.toMessageParentItemUiEntity
import com.valrera.petpal.core.entity.map2.toCustomerServiceCacheEntity
import com.valrera.petpal.core.entity.map2.toForwardCustomerServiceItem
import com.valrera.petpal.core.entity.map2.toGroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.map2.toQueryGroupNetEntity
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.CustomerServiceCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxGroupChatInfoCacheEntity
import com.valrera.petpal.core.entity.message.ImConversationExtraData
import com.valrera.petpal.core.entity.message.RequestQueryGroupListNetEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Adds forward-list building on top of Chat60ConvListViewModel and passes every constructor
 * dependency through to it. customerServiceRepository is the only one it also keeps for itself.
 */
class ConvListPageCacheViewModel(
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
    private val customerServiceRepository: ICustomerServiceRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat60ConvListViewModel(
    configNet,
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
    override var TAG: String = "ConvListPageCacheViewModel"

    /**
     * Holds the group items for the forward screen and is empty until the first load.
     * obtainForwardGroupConversationListFromNet writes it, and so does the cache observer. Callers
     * read it through getForwardGroupConversationItems.
     */
    internal val _forwardGroupConversationItems =
        MutableStateFlow<List<ConversationListItemUiEntity >>(emptyList())
    private val forwardGroupConversationItems: StateFlow<List<ConversationListItemUiEntity >> =
        _forwardGroupConversationItems.asStateFlow()
    /**
     * The last normalized joined-group list. While it is empty, isForwardGroupChanged returns
     * false, so every cache change is ignored.
     */
    internal var latestForwardJoinedGroups: List<HxGroupChatInfoCacheEntity> = emptyList()

    /** Cursor of the next page of local IM conversations; null asks for the first page. */
    private var conversationCursor: String? = null

    /**
     * Starts the observer at construction on viewModelScope, so it keeps collecting until that
     * scope is cancelled.
     */
    init {
        observeForwardGroupInfoChanges()
    }


    /**
     * Looks up cached info once, in a batch by hx group id. Only groups missing from that batch
     * get a second lookup by groupId. A group whose own id is blank and whose cached entry has no
     * hxGroupId is dropped. Title fallback: a blank name and blank cached name with groupId "g1"
     * gives title "g1"; if groupId is also blank, the title is the conversation id.
     */
    internal suspend fun buildForwardGroupConversationItems(
        joinedGroups: List<HxGroupChatInfoCacheEntity>
    ): List<ConversationListItemUiEntity> {
        // Skips both cache reads when there is nothing to build.
        if (joinedGroups.isEmpty()) return emptyList()
        // Blank ids are kept out of the batch query; those groups can only be found through the
        // groupId lookup below.
        val hxGroupIds = joinedGroups.mapNotNull {
            it.id.takeIf { id -> id.isNotBlank() }
        }
        val groupBasicInfoMap = groupBasicInfoCache
            .obtainGroupBasicInfoListByHxGroupId(hxGroupIds)
            .associateBy { it.hxGroupId }
        return joinedGroups.mapNotNull { group ->
            val hxGroupId = group.id
            val groupId = group.groupId
            val basicGroup = groupBasicInfoMap[hxGroupId]
                ?: groupBasicInfoCache.obtainGroupBasicInfoByGroupId(groupId)
            // Prefers the group's own hx id and falls back to the hxGroupId found through the
            // groupId lookup.
            val chatConversationId = hxGroupId.ifBlank { basicGroup?.hxGroupId ?: "" }
            if (chatConversationId.isBlank()) return@mapNotNull null
            // Every group item gets the same fixed values for the positional arguments.
            // chatConversationId and chatGroupId are both set to the same id, so a later lookup by
            // either field finds this group.
            ConversationListItemUiEntity(
                id = chatConversationId,
                type = ConversationListItemType.IM_CONVERSATION,
                icon = group.avatarUrl.ifBlank { basicGroup?.groupAvatar ?: "" },
                title = group.name.ifBlank { basicGroup?.groupName ?: "" }
                    .ifBlank { groupId.ifBlank { chatConversationId } },
                "",
                "",
                false,
                0,
                0L,
                false,
                imConversationExtraData = ImConversationExtraData(
                    false,
                    chatType = HxChatType.GroupChat,
                    chatConversationId = chatConversationId,
                    groupId = groupId,
                    chatGroupId = chatConversationId,
                )
            )
        }
    }

    /**
     * Merges one joined group over its cached entry. Non-blank (or non-empty) joined-group values
     * win, and the other fields come from the cache or from defaults. Copying the cached entity
     * keeps any fields not listed here. updateTime takes the larger value: cached 2000 and passed
     * 1500 give 2000.
     */
    private suspend fun buildJoinedGroupCacheEntity(
        joinedGroup: HxGroupChatInfoCacheEntity,
        updateTime: Long
    ): GroupBasicInfoCacheEntity {
        // Uses the same lookup order as buildMissingGroupInfoRequest, hx id first and then
        // groupId. When neither id matches, the merge starts from an empty entity.
        val basicGroup = obtainJoinedGroupCachedInfo(joinedGroup)
        return (basicGroup ?: GroupBasicInfoCacheEntity()).copy(
            hxGroupId = joinedGroup.id.ifBlank { basicGroup?.hxGroupId ?: "" },
            groupCategory = basicGroup?.groupCategory ?: "",
            groupId = joinedGroup.groupId.ifBlank { basicGroup?.groupId ?: "" },
            groupName = joinedGroup.name.ifBlank { basicGroup?.groupName ?: "" },
            groupAvatar = joinedGroup.avatarUrl.ifBlank { basicGroup?.groupAvatar ?: "" },
            groupDesc = joinedGroup.description.ifBlank { basicGroup?.groupDesc ?: "" },
            updateTime = max(basicGroup?.updateTime ?: 0L, updateTime),
            isFilterUser = basicGroup?.isFilterUser ?: false,
            forbidAddContacts = basicGroup?.forbidAddContacts ?: false,
            isPayGroup = basicGroup?.isPayGroup ?: false,
            joinType = basicGroup?.joinType ?: "",
            maxNumber = basicGroup?.maxNumber ?: 0,
            muteRoleType = basicGroup?.muteRoleType ?: "",
            muteStatus = basicGroup?.muteStatus ?: false,
            open = basicGroup?.open ?: false,
            ownerId = joinedGroup.ownerId.ifBlank { basicGroup?.ownerId ?: "" },
            adminIds = if (joinedGroup.adminIds.isNotEmpty()) joinedGroup.adminIds
            else basicGroup?.adminIds ?: emptyList(),
        )
    }

    /**
     * A group counts as missing unless its cached entry has both a non-blank name and a non-blank
     * avatar. A missing group adds each of its non-blank ids, so one group can appear in both
     * lists. Returns null when nothing is missing, so the caller makes no request.
     */
    private suspend fun buildMissingGroupInfoRequest(
        joinedGroups: List<HxGroupChatInfoCacheEntity>
    ): RequestQueryGroupListNetEntity? {
        val missingHxGroupIds = mutableListOf<String>()
        val missingGroupIds = mutableListOf<String>()

        joinedGroups.forEach { joinedGroup ->
            val groupInfo = when {
                joinedGroup.id.isNotBlank() -> {
                    groupBasicInfoCache
                        .obtainGroupBasicInfoByHxGroupId(joinedGroup.id)
                }
                joinedGroup.groupId.isNotBlank() -> {
                    groupBasicInfoCache
                        .obtainGroupBasicInfoByGroupId(joinedGroup.groupId)
                }
                else -> null
            }
            val hasJoinedGroupName = groupInfo?.groupName.orEmpty().isNotBlank()
            val hasJoinedTreasureImage = groupInfo?.groupAvatar.orEmpty().isNotBlank()
            // Fully known groups add nothing to the request.
            if (hasJoinedGroupName && hasJoinedTreasureImage) {
                return@forEach
            }
            if (joinedGroup.id.isNotBlank()) {
                missingHxGroupIds.add(joinedGroup.id)
            }
            if (joinedGroup.groupId.isNotBlank()) {
                missingGroupIds.add(joinedGroup.groupId)
            }
        }

        if (missingHxGroupIds.isEmpty() && missingGroupIds.isEmpty()) {
            return null
        }
        // Duplicates are removed, and an empty list is sent as null. Example: groups ("h1","g1")
        // and ("h1","") give chatGroupIdList ["h1"] and groupIdList ["g1"].
        return RequestQueryGroupListNetEntity(
            chatGroupIdList = missingHxGroupIds.distinct().ifEmpty { null },
            groupIdList = missingGroupIds.distinct().ifEmpty { null }
        )
    }

    /**
     * All entries in one batch share a single timestamp and are saved in one call.
     */
    private suspend fun cacheJoinedGroupsToGroupRepository(
        joinedGroupList: List<HxGroupChatInfoCacheEntity>
    ) {
        if (joinedGroupList.isEmpty()) return
        // This timestamp only raises updateTime; a newer cached time is kept by the max in
        // buildJoinedGroupCacheEntity.
        val timestamp = System.currentTimeMillis()
        groupBasicInfoCache.saveGroupBasicInfoList(joinedGroupList.map { joinedGroup ->
            buildJoinedGroupCacheEntity(joinedGroup, timestamp)
        })
    }

    /**
     * A change matches when either id agrees. Blank ids on the joined group are skipped, so two
     * blank ids never count as a match.
     */
    internal fun isForwardGroupChanged(groupBasicInfo: GroupBasicInfoCacheEntity): Boolean {
        if (latestForwardJoinedGroups.isEmpty()) return false
        return latestForwardJoinedGroups.any {
            (it.id.isNotBlank() && it.id == groupBasicInfo.hxGroupId) ||
                (it.groupId.isNotBlank() && it.groupId == groupBasicInfo.groupId)
        }
    }

    /**
     * Drops groups with both ids blank, then removes duplicates by the id pair and keeps the
     * first. Order is preserved. Example: ("h1","g1") twice becomes one entry, but ("h1","") and
     * ("h1","g1") are both kept because their keys differ.
     */
    private fun normalizeJoinedGroups(
        joinedGroups: List<HxGroupChatInfoCacheEntity>
    ): List<HxGroupChatInfoCacheEntity> {
        val seen = HashSet<String>()
        return joinedGroups.filter { group ->
            !(group.id.isBlank() && group.groupId.isBlank())
        }.filter { group ->
            seen.add("${group.id}_${group.groupId}")
        }
    }

    /**
     * Each relevant change rebuilds the whole list from latestForwardJoinedGroups as it is at that
     * moment, rather than patching one item.
     */
    private fun observeForwardGroupInfoChanges() {
        viewModelScope.launch {
            groupBasicInfoCache.observeGroupBasicInfoChanges().collect { groupBasicInfo ->
                if (!isForwardGroupChanged(groupBasicInfo)) {
                    return@collect
                }
                // Rebuild the forward group list when one of its groups changed in the cache
                _forwardGroupConversationItems.value =
                    buildForwardGroupConversationItems(latestForwardJoinedGroups)
            }
        }
    }

    /**
     * Last fallback in obtainForwardCustomerServiceItem. It takes whatever entry
     * obtainAnyCustomerService returns for the user, rejects one with a blank userId, and saves it
     * again before returning it.
     */
    private suspend fun obtainExpiredCustomerServiceForToday(userId: String): CustomerServiceCacheEntity? {
        return customerServiceRepository.obtainAnyCustomerService(userId)
            ?.takeIf { it.userId.isNotBlank() }
            ?.also { customerServiceRepository.saveCustomerService(it) }
    }

    /**
     * Keys group items by conversation id, falling back to chat group id. Blank and duplicate keys
     * are dropped. The map is keyed by hxGroupId, which matches the key read in
     * syncGroupConversationItemDisplayInfo.
     */
    private suspend fun obtainGroupInfoMap(
        conversationList: List<ConversationListItemUiEntity>
    ): Map<String, GroupBasicInfoCacheEntity> {
        val conversationIds = conversationList.mapNotNull { item ->
            val groupData = item.imConversationExtraData ?: return@mapNotNull null
            if (groupData.chatType != HxChatType.GroupChat) {
                return@mapNotNull null
            }
            groupData.chatConversationId.ifBlank { groupData.chatGroupId }
                .takeIf { it.isNotBlank() }
        }.distinct()
        return groupBasicInfoCache
            .obtainGroupBasicInfoListByHxGroupId(conversationIds)
            .associateBy { it.hxGroupId }
    }

    private suspend fun obtainJoinedGroupCachedInfo(
        joinedGroup: HxGroupChatInfoCacheEntity
    ): GroupBasicInfoCacheEntity? {
        return when {
            joinedGroup.id.isNotBlank() -> {
                groupBasicInfoCache.obtainGroupBasicInfoByHxGroupId(joinedGroup.id)
            }
            joinedGroup.groupId.isNotBlank() -> {
                groupBasicInfoCache.obtainGroupBasicInfoByGroupId(joinedGroup.groupId)
            }
            else -> null
        }
    }

    /**
     * Keys private items by chatPrivateUserId, falling back to conversation id. This is the same
     * order syncPrivateConversationItemDisplayInfo uses to read the map.
     */
    private suspend fun obtainPrivateUserInfoMap(
        conversationList: List<ConversationListItemUiEntity>
    ): Map<String, UserBasicInfoCacheEntity> {
        val userIds = conversationList.mapNotNull { item ->
            val chatData = item.imConversationExtraData ?: return@mapNotNull null
            if (chatData.chatType != HxChatType.Chat) {
                return@mapNotNull null
            }
            chatData.chatPrivateUserId.ifBlank { chatData.chatConversationId }
                .takeIf { it.isNotBlank() }
        }.distinct()
        return userBasicInfoCache
            .obtainUserBasicInfoList(userIds)
            .associateBy { it.userId }
    }

    /**
     * The network call goes through tryCatchError. A null result, a null mapping or a blank userId
     * all give null, so the caller moves on to the next source. A usable entry is saved before it
     * is returned.
     */
    private suspend fun requestCustomerServiceCache(userId: String): CustomerServiceCacheEntity? {
        return tryCatchError("转发客服信息") {
            messageNet.requestCustomerService()
        }?.let { customerServiceNetEntity ->
            customerServiceNetEntity.toCustomerServiceCacheEntity(userId)?.takeIf {
                it.userId.isNotBlank()
            }?.also {
                customerServiceRepository.saveCustomerService(it)
            }
        }
    }

    /**
     * Returns at once; the query runs on viewModelScope.
     */
    private fun requestMissingForwardGroupInfoAsync(joinedGroups: List<HxGroupChatInfoCacheEntity>) {
        if (joinedGroups.isEmpty()) return
        viewModelScope.launch {
            // The request is built inside the coroutine, so its cache reads see the entries saved
            // just before by cacheJoinedGroupsToGroupRepository.
            val requestEntity = buildMissingGroupInfoRequest(joinedGroups) ?: return@launch
            val queryResult = tryCatchError("requestForwardMissingGroupInfo") {
                messageNet.requestQueryGroupList(requestEntity)
            }.orEmpty()
            // A failed or empty query leaves the cache untouched. Saved results reach the
            // published list only if the cache reports them to the observer as changes to a joined
            // group.
            if (queryResult.isEmpty()) return@launch
            val groupBasicInfoList = queryResult.map {
                it.toQueryGroupNetEntity().toGroupBasicInfoCacheEntity()
            }
            groupBasicInfoCache.saveGroupBasicInfoList(groupBasicInfoList)
        }
    }

    /**
     * Only Chat and GroupChat items are updated. Items of any other type, or with no extra data,
     * are returned as they are.
     */
    private fun syncConversationItemDisplayInfo(
        item: ConversationListItemUiEntity,
        userInfoMap: Map<String, UserBasicInfoCacheEntity>,
        groupInfoMap: Map<String, GroupBasicInfoCacheEntity>
    ): ConversationListItemUiEntity {
        val chatData = item.imConversationExtraData ?: return item
        return when (chatData.chatType) {
            HxChatType.Chat -> syncPrivateConversationItemDisplayInfo(
                item = item,
                userInfoMap = userInfoMap,
            )
            HxChatType.GroupChat -> syncGroupConversationItemDisplayInfo(
                item = item,
                groupInfoMap = groupInfoMap,
            )
            else -> item
        }
    }

    /**
     * Does one user lookup and one group lookup for the whole list instead of one per item. An
     * empty list is returned without any cache reads.
     */
    private suspend fun syncConversationListDisplayInfoFromCacheCompat(
        conversationList: List<ConversationListItemUiEntity>
    ): List<ConversationListItemUiEntity> {
        if (conversationList.isEmpty()) return conversationList
        val userInfoMap = obtainPrivateUserInfoMap(conversationList)
        val groupInfoMap = obtainGroupInfoMap(conversationList)
        return conversationList.map { item ->
            syncConversationItemDisplayInfo(
                item = item,
                userInfoMap = userInfoMap,
                groupInfoMap = groupInfoMap,
            )
        }
    }

    /**
     * An item with no cached group is returned unchanged. A blank cached name or avatar keeps the
     * item's current title or icon, and groupId is refreshed from the cache when the cache has
     * one. The same instance is returned when nothing differs, which avoids a copy.
     */
    private fun syncGroupConversationItemDisplayInfo(
        item: ConversationListItemUiEntity,
        groupInfoMap: Map<String, GroupBasicInfoCacheEntity>
    ): ConversationListItemUiEntity {
        val chatData = item.imConversationExtraData ?: return item
        val conversationId = chatData.chatConversationId.ifBlank {
            chatData.chatGroupId
        }
        val groupInfo = groupInfoMap[conversationId] ?: return item
        val title = groupInfo.groupName.ifBlank {
            item.title
        }
        val icon = groupInfo.groupAvatar.ifBlank {
            item.icon
        }
        val updatedChatData = chatData.copy(
            groupId = groupInfo.groupId.ifBlank { chatData.groupId },
        )
        if (item.title == title &&
            item.icon == icon &&
            item.imConversationExtraData == updatedChatData
        ) {
            return item
        }
        return item.copy(
            icon = icon,
            title = title,
            imConversationExtraData = updatedChatData
        )
    }

    /**
     * A user flagged isDelete == true gets a blank title and icon; a null flag is treated as not
     * deleted. Otherwise the title is remark, then nickname, then userId. Example: remark "" and
     * nickname "Mia" give "Mia". Unlike group items, the title never falls back to the item's old
     * title.
     */
    private fun syncPrivateConversationItemDisplayInfo(
        item: ConversationListItemUiEntity,
        userInfoMap: Map<String, UserBasicInfoCacheEntity>
    ): ConversationListItemUiEntity {
        val chatData = item.imConversationExtraData ?: return item
        val userId = chatData.chatPrivateUserId.ifBlank {
            chatData.chatConversationId
        }
        val userInfo = userInfoMap[userId] ?: return item
        val title = if (userInfo.isDelete == true) {
            ""
        } else {
            userInfo.remark
                .ifBlank { userInfo.nickname }
                .ifBlank { userId }
        }
        val icon = if (userInfo.isDelete == true) {
            ""
        } else {
            userInfo.avatar.ifBlank {
                item.icon
            }
        }
        // Only title and icon are compared, because this path does not change the extra data.
        if (item.title == title && item.icon == icon) {
            return item
        }
        return item.copy(
            icon = icon,
            title = title
        )
    }

    /**
     * Keeps only private items in the first list and group items in the second; items without
     * extra data are dropped. Private items are placed first, and distinctBy keeps the first
     * occurrence. The "chat:" and "group:" prefixes keep a private item and a group item with the
     * same id apart. Example: two private items with chatPrivateUserId "u1" leave one.
     */
    fun buildForwardConversationItems(
        privateConversationList: List<ConversationListItemUiEntity>,
        groupConversationList: List<ConversationListItemUiEntity>
    ): List<ConversationListItemUiEntity> {
        val validPrivateConversationList = privateConversationList.filter { conversation ->
            conversation.imConversationExtraData?.chatType == HxChatType.Chat
        }
        val validGroupConversationList = groupConversationList.filter { conversation ->
            conversation.imConversationExtraData?.chatType == HxChatType.GroupChat
        }
        return (validPrivateConversationList + validGroupConversationList)
            .distinctBy { conversation ->
                val chatType = conversation.imConversationExtraData?.chatType
                when (chatType) {
                    HxChatType.Chat -> {
                        "chat:${
                            conversation.imConversationExtraData?.chatPrivateUserId.orEmpty()
                                .ifBlank {
                                    conversation.id
                                }
                        }"
                    }

                    HxChatType.GroupChat -> {
                        "group:${
                            conversation.imConversationExtraData?.chatConversationId.orEmpty()
                                .ifBlank {
                                    conversation.id
                                }
                        }"
                    }

                    else -> conversation.id
                }
            }
    }

    /**
     * Steps run in this order: drop error entries, complete avatar and nickname, drop deleted-user
     * conversations, then complete the latest message. Only Chat entries with a non-blank
     * displayName become items, and those items are then refreshed from the user cache.
     */
    suspend fun buildForwardPrivateConversationItems(
        conversationList: List<HxConversationCacheEntity>
    ): List<ConversationListItemUiEntity> {
        val validConversationList = filterErrorMessage(conversationList)
        completeAvatarAndNickname(validConversationList)
        val completedConversationList = filterDeletedUserConversations(validConversationList)
        completeLatestMessage(completedConversationList)
        val conversationItemList = completedConversationList.filter {
            it.type == HxChatType.Chat && !it.displayName.isNullOrBlank()
        }.map { toMessageParentItemUiEntity(it) }
        return syncConversationListDisplayInfoFromCacheCompat(conversationItemList)
    }

    /**
     * Gives callers a read-only view of the group items.
     */
    fun getForwardGroupConversationItems(): StateFlow<List<ConversationListItemUiEntity>> {
        return forwardGroupConversationItems
    }

    /**
     * Reads the cache only, never the network. The user's current entry comes first, then any
     * stored entry.
     */
    suspend fun obtainCachedForwardCustomerServiceItem(): ConversationListItemUiEntity? {
        val userId = userRepository.obtainUserId().trim()
        if (userId.isBlank()) return null
        return (customerServiceRepository.obtainCustomerService(userId)
            ?: customerServiceRepository.obtainAnyCustomerService(userId))
            ?.toForwardCustomerServiceItem()
    }

    /**
     * One page of local IM conversations, checked and completed for display. isFirstPage starts
     * again from the top; a failed page is empty.
     */
    suspend fun obtainConversationList(isFirstPage: Boolean): List<HxConversationCacheEntity> {
        if (isFirstPage) conversationCursor = null
        // Each call reads 20 conversations, starting from the cursor returned by the last
        // successful page.
        val page = chatAction.getAllConversations(cursor = conversationCursor, pageSize = 20)
        // A failed page leaves the cursor unchanged, so the next call asks for the same page
        // again.
        if (!page.isSuccess) return emptyList()
        conversationCursor = page.cursor
        // Here deleted-user conversations are dropped before the avatar and nickname are
        // completed. In buildForwardPrivateConversationItems the order is the other way round.
        val conversations = filterDeletedUserConversations(filterErrorMessage(page.messages))
        completeAvatarAndNickname(conversations)
        completeLatestMessage(conversations)
        return conversations
    }

    /**
     * Returns the stored list as it is, without the display refresh that the private and group
     * cache reads get.
     */
    suspend fun obtainForwardConversationListFromCache(): List<ConversationListItemUiEntity> {
        val userId = userRepository.obtainUserId()
        if (userId.isBlank()) return emptyList()
        return messageRepository.obtainForwardConversationListCache(userId)
    }

    suspend fun obtainForwardCustomerServiceItem(): ConversationListItemUiEntity? {
        // The id is trimmed first, so an id made only of spaces returns null.
        val userId = userRepository.obtainUserId().trim()
        if (userId.isBlank()) return null
        // Local cache first, then the network, then any older cached entry
        return (customerServiceRepository.obtainCustomerService(userId)
            ?: requestCustomerServiceCache(userId)
            ?: obtainExpiredCustomerServiceForToday(userId))
            ?.toForwardCustomerServiceItem()
    }

    /**
     * Order matters here. latestForwardJoinedGroups is set before the cache save, so the observer
     * already matches any changes that save reports. The cache is written before the items are
     * built, so building reads the merged entries. The background request starts only after the
     * list is published.
     */
    suspend fun obtainForwardGroupConversationListFromNet():
        List<ConversationListItemUiEntity> {
            val joinedGroups = normalizeJoinedGroups(chatAction.obtainJoinedGroupListFromLocal())
            latestForwardJoinedGroups = joinedGroups
            cacheJoinedGroupsToGroupRepository(joinedGroups)
            return buildForwardGroupConversationItems(joinedGroups).also {
                _forwardGroupConversationItems.value = it
                requestMissingForwardGroupInfoAsync(joinedGroups)
            }
    }

    /**
     * Reads the stored group list for the user, then refreshes titles and avatars from the group
     * cache.
     */
    suspend fun obtainGroupConversationListFromCache(): List<ConversationListItemUiEntity> {
        val userId = userRepository.obtainUserId()
        if (userId.isBlank()) return emptyList()
        return messageRepository.obtainGroupConversationListCache(userId)
            .let { conversationList ->
                syncConversationListDisplayInfoFromCacheCompat(conversationList)
            }
    }

    /**
     * Reads the stored private list for the user, then refreshes titles and avatars from the user
     * cache.
     */
    suspend fun obtainPrivateConversationListFromCache(): List<ConversationListItemUiEntity> {
        val userId = userRepository.obtainUserId()
        if (userId.isBlank()) return emptyList()
        return messageRepository.obtainPrivateConversationListCache(userId)
            .let { conversationList ->
                syncConversationListDisplayInfoFromCacheCompat(conversationList)
            }
    }

    /**
     * With a blank user id nothing is saved.
     */
    suspend fun saveForwardConversationListCache(
        conversationList: List<ConversationListItemUiEntity>
    ) {
        val userId = userRepository.obtainUserId()
        if (userId.isBlank()) return
        messageRepository.saveForwardConversationListCache(userId, conversationList)
    }

}
