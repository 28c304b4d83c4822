/*
 * Adds group-chat behaviour on top of the inherited chat view model: most methods wrap one
 * messageNet or chat-action call in tryCatchError or tryCatchResult and return its nullable
 * result. The owner/admin list and currentGroupOwnerId are filled by
 * applyGroupOwnerAndAdminUiState. Two overrides read that state: removeMessage uses it to hide
 * group system messages, and updateSingleHistoryMessage uses it to label senders. Call
 * applyGroupOwnerAndAdminUiState before history is filtered and rendered. Until then, every
 * join-request message is hidden from a non-null user id, and role labels fall back to the local
 * group info.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.GroupSensitiveWordHelper
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.map2.resolveUserDisplayName
import com.valrera.petpal.core.entity.message.GroupCreateConditionResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupListQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberAuditItemNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberAuditListNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListItemNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListNetEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.ImGroupCategoryResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageDisplayContextEntity
import com.valrera.petpal.core.entity.message.RemoveGroupResultNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupMemberAuditListNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupMemberPageListNetEntity
import com.valrera.petpal.core.entity.message.RequestQueryGroupListNetEntity
import com.valrera.petpal.core.entity.message.ReturnCreateGroupNetEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import unnamed.AppLogger
import unnamed.Pair2 as LogEntry
import kotlinx.coroutines.flow.StateFlow as ObservableFlow
import kotlinx.coroutines.flow.MutableStateFlow as ObservableState

/**
 * Passes every dependency through unchanged to Chat40ListenViewModel, and relies on inherited
 * members such as messageNet, chatAction, userRepository, userBasicInfoCache and
 * groupBasicInfoCache.
 */
open class Chat42GroupViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    myAccountRepository: IMyAccountRepository,
    ossAction: IOssAction,
    chatAction: IChatAction,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    resolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    coordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context,
) : Chat40ListenViewModel(
    configNet,
    messageNet,
    userNet,
    myAccountRepository,
    ossAction,
    chatAction,
    userInfoRepository,
    groupBasicInfoRepository,
    resolver,
    chatDataMemoryRepository,
    coordinator,
    context,
) {

    /**
     * Used as the log tag here and handed to GroupSensitiveWordHelper.
     */
    override var TAG = "Chat42GroupViewModel"


    /*
     * 群主与管理员的页面状态
     */
    private val _groupOwnerAndAdminList = ObservableState<List<GroupMemberPageListItemNetEntity>>(emptyList())
    /**
     * Read-only view for the page; updateSingleHistoryMessage reads the backing state directly to
     * match senders.
     */
    val groupOwnerAndAdminList: ObservableFlow<List<GroupMemberPageListItemNetEntity>> = _groupOwnerAndAdminList

    /**
     * Only ever set to a non-empty id and never cleared, so the last known owner survives later
     * updates that carry no owner.
     */
    private var currentGroupOwnerId: String? = null
    /**
     * Always replaces the list, even with an empty one. The owner id is only replaced when a
     * non-empty value is given.
     */
    fun applyGroupOwnerAndAdminUiState(ownerId: String?, items: List<GroupMemberPageListItemNetEntity>) {
        AppLogger.debug(TAG,"函数（applyGroupOwnerAndAdminUiState），开始#更新【群主和管理员页面态】，参数#ownerId: $ownerId，参数#itemCount: ${items.size}")
        _groupOwnerAndAdminList.value = items

        // A null or empty ownerId keeps the previous owner, so a partial refresh does not make the
        // current user look like a non-owner in removeMessage.
        if (ownerId != null && !ownerId.isEmpty()) {
            currentGroupOwnerId = ownerId
        }
    }

    /**
     * 创建群
     */
    suspend fun createGroupFromNet(
        groupName: String,
        groupDesc: String? = null,
        groupImage: String? = null,
        joinType: String? = null,
        groupCategory: String? = null,
    ): ReturnCreateGroupNetEntity? {
        // Missing optional fields become empty strings, so the request always receives five
        // non-null strings.
        return tryCatchError("createGroupFromNet") {
            messageNet.requestCreateGroup(groupName, groupDesc.orEmpty(), groupImage.orEmpty(), joinType.orEmpty(), groupCategory.orEmpty())
        }
    }

    /**
     * 从环信获取群聊昵称和头像
     */
    suspend fun getGroupChatNickNameAndAvatarFromHx(conversationId: String): LogEntry {
        // Returns the chat action's result directly, without the error wrapping used by the other
        // calls.
        return chatAction.getGroupChatNickNameAndAvatar(conversationId)
    }

    // 群移除系统消息只对操作者本人保留，入群申请系统消息只对群主保留
    override fun removeMessage(item: HxMessageCacheEntity): Boolean {
        // && binds tighter than ||, so this reads: (a group-removal notice whose actor is not the
        // current user) or (a join-request notice while the current user is not the known owner).
        // Example: an owner id "u1" and a user id "u2" hide every join request for "u2".
        val isNox = (isRemoveGroupSystemMessage(item)
            && (userRepository.obtainUserId() != item.extSystem.systemActUserId))
                || isApplyAddGroupSystemMessage(item)
                && (currentGroupOwnerId != userRepository.obtainUserId())

        // Short-circuits, so super.removeMessage is only asked when neither group rule matches and
        // the type is not UNKNOWN.
        return isNox || item.type == HxMessageContentType.UNKNOWN
                || super.removeMessage(item)
    }

    suspend fun isJoinedGroupChatByUserId(userId: String, hxGroupId: String): Boolean? {
        return tryCatchError("isJoinedGroupChatByUserId") {
            // Uses the static IChatAction instance rather than the injected chatAction; a null
            // instance yields a null result.
            IChatAction.getInstance()?.isJoinedGroupChatByUserId(userId, hxGroupId)
        }
    }


    /**
     * 排除自己，即退群
     */
    suspend fun leaveGroup(hxGroupId: String): Boolean {
        // A null wrapper result becomes false, so callers see a failure and a server "false" the
        // same way.
        return tryCatchError("returnGroupFromNet") {
            messageNet.leaveGroup(hxGroupId)
        } ?: false
    }

    /**
     * 排除自己，即退群
     */
    suspend fun leaveGroupByHx(hxGroupId: String): Boolean {
        return tryCatchError("leaveGroupByHx") {
            // A missing IChatAction instance also ends as false through the same fallback.
            IChatAction.getInstance()?.leaveGroupByHx(hxGroupId)
        } ?: false
    }

    //批量查出要在页面展示的用户昵称
    suspend fun obtainGroupAuditDisplayNameMap(items: List<GroupMemberAuditItemNetEntity>): Map<String, String> {
        // Drops null and empty ids and duplicates before the batch lookup; with no usable id it
        // returns an empty map and never queries the cache.
        val ids = items.mapNotNull { it.userId?.toString() }.filterNot { it.isEmpty() }.distinct()
        if (ids.isEmpty()) {
            return emptyMap()
        }
        val list = userBasicInfoCache.obtainUserBasicInfoList(ids)
        val cacheMap = list.associateBy { it.userId }
        // Keys come from every item, so an item with a null userId maps under "", and a duplicate
        // id keeps the value from its last item. A user missing from the cache maps to "", because
        // the nickname fallback is only passed when a cache entry exists.
        return items.associate { item ->
            val uid = item.userId?.toString().orEmpty()
            val cache = cacheMap[uid]
            val fallback = item.nickName.orEmpty()
            uid to (cache?.resolveUserDisplayName(fallback, "").orEmpty())
        }
    }

    /**
     * 查询群敏感词（集合）-缓存优先
     */
    suspend fun obtainGroupSensitiveWordsPreferCache(groupId: String): List<String> {
        // Passes the inherited group cache, messageNet and TAG to the shared helper, which decides
        // between the cache and the network.
        return GroupSensitiveWordHelper.obtainGroupSensitiveWordsPreferCache(
            groupId,
            groupBasicInfoCache,
            messageNet,
            TAG,
        )
    }


    suspend fun obtainQueryGroupListFromNet(param: RequestQueryGroupListNetEntity): List<GroupListQueryResponseNetEntity>? {
        return tryCatchError("obtainQueryGroupListFromNet") {
            messageNet.requestQueryGroupList(param)
        }
    }


    suspend fun recallGroupMessageFromNet(chatGroupId: String, messageId: String): Boolean? {
        return tryCatchError("recallGroupMessageFromNet") {
            messageNet.requestRecallGroupMessage(chatGroupId, messageId)
        }
    }


    /**
     * userIds are sent together in one request for the given group.
     */
    suspend fun removeGroupMembersByNet(chatGroupId: String, userIds: List<String>): RemoveGroupResultNetEntity? {
        return tryCatchError("removeGroupMembersByNet") {
            messageNet.requestRemoveGroup(chatGroupId, userIds)
        }
    }


    suspend fun requestAddGroupAdminFromNet(groupId: String, userId: String): Boolean? {
        return tryCatchError("requestAddGroupAdminFromNet") {
            messageNet.requestAddGroupAdmin(groupId, userId)
        }
    }


    suspend fun requestAgreeJoinGroupFromNet(id: String, isAgree: Boolean): Boolean? {
        return tryCatchError("requestAgreeJoinGroupFromNet") {
            // The flag becomes the status string the audit call expects: true sends "passes" and
            // false sends "reject".
            messageNet.requestImGroupMemberAuditProcess(id, if (isAgree) "passes" else "reject")
        }
    }

    suspend fun requestAllGroupUserFromNet(
        groupId: String?,
        pageNo: Int = 1,
        pageSize: Int = 20,
        roles: List<String>? = null,
    ): GroupMemberPageListNetEntity? {
        // A null or empty group id returns null at once with no request, which looks the same to
        // callers as a failed call.
        if (groupId == null || groupId.isEmpty()) return null
        return tryCatchError("requestAllGroupUserFromNet") {
            // The defaults ask for page 1 with 20 members; null roles are sent as they are.
            val param = RequestGroupMemberPageListNetEntity(pageNo = pageNo, pageSize = pageSize, groupId = groupId, roles = roles)
            messageNet.requestGroupMemberPageList(param)
        }
    }

    suspend fun requestCreateGroupSensitiveWordFromNet(groupId: String, content: List<String>): Boolean? {
        return tryCatchError("requestCreateGroupSensitiveWordFromNet") {
            messageNet.requestCreateGroupSensitiveWord(groupId, content)
        }
    }

    suspend fun requestCreateGroupSensitiveWordResultFromNet(groupId: String, content: List<String>): Pair<Boolean?, ResultEntity>? {
        // Sends the same request as requestCreateGroupSensitiveWordFromNet but goes through
        // tryCatchResult, so the caller gets a pair with a ResultEntity as well as the Boolean.
        return tryCatchResult("requestCreateGroupSensitiveWordResultFromNet") {
            messageNet.requestCreateGroupSensitiveWord(groupId, content)
        }
    }

    suspend fun requestGetCreateGroupConditionFromNet(): GroupCreateConditionResponseNetEntity? {
        return tryCatchError("requestGetCreateGroupConditionFromNet") {
            messageNet.requestGetCreateGroupCondition()
        }
    }

    suspend fun requestGroupAuditListFromNet(groupId: String, isPending: Boolean, pageNo: Int = 1, pageSize: Int = 20): GroupMemberAuditListNetEntity? {
        return tryCatchError("requestGroupAuditListFromNet") {
            // isPending picks the "pending" list, otherwise the "processed" list.
            val param = RequestGroupMemberAuditListNetEntity(pageNo = pageNo, pageSize = pageSize, groupId = groupId, status = if (isPending) "pending" else "processed")

            messageNet.requestGroupMemberAuditList(param)
        }
    }


    suspend fun requestQueryGroupCategoryFromNet(): List<ImGroupCategoryResponseNetEntity>? {
        return tryCatchError("requestQueryGroupCategoryFromNet") {
            messageNet.requestQueryGroupCategory()
        }
    }


    suspend fun requestRemoveGroupAdminFromNet(groupId: String, userId: String): Boolean? {
        return tryCatchError("requestRemoveGroupAdminFromNet") {
            messageNet.requestRemoveGroupAdmin(groupId, userId)
        }
    }

    /**
     * Takes word ids rather than the word text that the create calls send.
     */
    suspend fun requestUpdateGroupSensitiveWordFromNet(groupId: String, ids: List<String>): Boolean? {
        return tryCatchError("requestUpdateGroupSensitiveWordFromNet") {
            messageNet.requestUpdateGroupSensitiveWord(groupId, ids)
        }
    }


    override fun updateSingleHistoryMessage(
        item: HxMessageCacheEntity,
        trueIndex: Int,
        datas: List<HxMessageCacheEntity>,
        lastMessage: HxMessageCacheEntity?,
        context: MessageDisplayContextEntity,
    ): Pair<MessageChatItemUiEntity?, HxMessageCacheEntity?> {
        // Lets the parent build the UI entity first; only senderRole is changed afterwards, and
        // the raw cache entity is passed back untouched.
        val (uiEntity, rawCache) = super.updateSingleHistoryMessage(item, trueIndex, datas, lastMessage, context)

        val from = item.from
        uiEntity?.let {
            // 发送者为 admin 时按群主显示
            if (from == "admin") {
                // The sender id "admin" is always shown as owner, unlike a member whose role is
                // "admin", who is shown as an administrator.
                it.senderRole = "群主"
            } else {
                // 查找发件人是否为群主或管理员
                val findMember = _groupOwnerAndAdminList.value.firstOrNull { it.userId == from }
                // The loaded list wins: role "owner" gives 群主 and "admin" gives 管理员. Other roles
                // fall through, and so does a sender missing from the list.
                it.senderRole = when (findMember?.role) {
                    "owner" -> "群主"
                    "admin" -> "管理员"
                    else -> {
                        // 兜底：如果本地状态未加载，尝试从缓存获取
                        if (_groupOwnerAndAdminList.value.isEmpty() && item.chatType == HxChatType.GroupChat && !item.conversationId.isNullOrEmpty()) {
                            // This fallback runs only while the loaded list is empty, for a group
                            // message with a conversation id; a non-empty list that lacks the
                            // sender gives "".
                            val localGroupInfo = chatAction.getLocalGroupInfo(item.conversationId)

                            // The owner is checked before the admins; a null local group info
                            // leaves the role empty.
                            if (localGroupInfo?.ownerId == from) "群主"
                            else if (localGroupInfo?.adminIds?.contains(from) == true) "管理员"
                            else ""
                        } else ""
                    }
                }
            }
        }

        // Returns the possibly relabelled UI entity with the parent's cache entity.
        return Pair(uiEntity, rawCache)
    }

}
