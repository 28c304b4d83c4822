package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.entity.message.ChatPermissionResponseNetEntity
import com.valrera.petpal.core.entity.message.CheckUserJoinGroupNetEntity
import com.valrera.petpal.core.entity.message.ContactsApplyListPageNetEntity
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.CustomerServiceNetEntity
import com.valrera.petpal.core.entity.message.GroupAnnouncementCreateResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupAnnouncementDetailQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupCreateConditionResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupFileResultResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupIsVoiceResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupListQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberAuditListNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberExitTimeResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListNetEntity
import com.valrera.petpal.core.entity.message.GroupPermissionQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupRecallMessageTimeNetEntity
import com.valrera.petpal.core.entity.message.ImGroupCategoryResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditExposureReportResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditQueryExposureDetailsResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberPermissionNetEntity
import com.valrera.petpal.core.entity.message.ImGroupReadMessageCountResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupReadMessageUsersResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageBlackCreateNetEntity
import com.valrera.petpal.core.entity.message.MessageBlackListQueryNetEntity
import com.valrera.petpal.core.entity.message.MessageContentQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageDetailQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageRecallQueryType
import com.valrera.petpal.core.entity.message.MessageSearchUserNetEntity
import com.valrera.petpal.core.entity.message.MessageSensitiveWordNetEntity
import com.valrera.petpal.core.entity.message.MessageUnreadNumResponseNetEntity
import com.valrera.petpal.core.entity.message.MessagesNewExtRequestNetEntity
import com.valrera.petpal.core.entity.message.MessagesNewRequestNetEntity
import com.valrera.petpal.core.entity.message.QueryGroupMemberNetEntity
import com.valrera.petpal.core.entity.message.QueryGroupNetEntity
import com.valrera.petpal.core.entity.message.RemoveGroupResultNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupMemberAuditListNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupMemberPageListNetEntity
import com.valrera.petpal.core.entity.message.RequestQueryGroupFileByNoNetEntity
import com.valrera.petpal.core.entity.message.RequestQueryGroupListNetEntity
import com.valrera.petpal.core.entity.message.RequestQueryGroupMemberNetEntity
import com.valrera.petpal.core.entity.message.RequestQuotedMessageReportNetEntity
import com.valrera.petpal.core.entity.message.RequestReportMessageNetEntity
import com.valrera.petpal.core.entity.message.RequestUploadGroupFileNetEntity
import com.valrera.petpal.core.entity.message.RequestVoiceReportNetEntity
import com.valrera.petpal.core.entity.message.ReturnCreateGroupNetEntity
import com.valrera.petpal.core.network.api.v1.MessageV1NetApi

/**
 * Implements IMessageNet by forwarding each call to MessageV1NetApi inside executeNetworkRequest
 * from BaseNetworkService. It keeps no state of its own beyond messageApi, so one instance can
 * serve concurrent callers as far as this class is concerned.
 */
class MessageNetworkService(internal val messageApi: MessageV1NetApi) : BaseNetworkService() ,
        IMessageNet {
    /**
     * groupId is passed by position, so it must stay the first parameter of leaveGroupV1.
     */
    override suspend fun leaveGroup(groupId: String): Boolean = executeNetworkRequest {
        messageApi.leaveGroupV1(groupId)
    }

    override suspend fun requestAddGroupAdmin(
        groupId: String,
        userId: String,
    ): Boolean = executeNetworkRequest {
        messageApi.requestAddGroupAdminV1(
            groupId = groupId,
            userId = userId,
        )
    }

    override suspend fun requestAnnouncementCancelTop(groupId: String): Boolean = executeNetworkRequest {
        messageApi.requestAnnouncementCancelTopV1(groupId = groupId)
    }

    /**
     * Named arguments are used, so the order here may differ from the V1 signature without
     * swapping content and groupId.
     */
    override suspend fun requestAnnouncementCreate(
        groupId: String,
        content: String,
    ): GroupAnnouncementCreateResponseNetEntity = executeNetworkRequest {
        messageApi.requestAnnouncementCreateV1(
            content = content,
            groupId = groupId
        )
    }

    override suspend fun requestAnnouncementDelete(id: String): Boolean = executeNetworkRequest {
        messageApi.requestAnnouncementDeleteV1(id = id)
    }

    override suspend fun requestAnnouncementTop(id: String): Boolean = executeNetworkRequest {
        messageApi.requestAnnouncementTopV1(id = id)
    }

    override suspend fun requestAnnouncementUpdate(
        id: String,
        content: String,
    ): Boolean = executeNetworkRequest {
        messageApi.requestAnnouncementUpdateV1(
            content = content,
            id = id,
        )
    }

    override suspend fun requestCancelBlack(
        blackUserId: String,
        userId: String,
    ): Boolean = executeNetworkRequest {
        messageApi.requestCancelBlackV1(
            userId = blackUserId,
            blackUserId = userId,
        )
    }

    override suspend fun requestCheckUserJoinGroup(groupId: String): CheckUserJoinGroupNetEntity = executeNetworkRequest {
        messageApi.requestCheckUserJoinGroupV1(groupId = groupId)
    }

    override suspend fun requestContactsAdd(
        applyUserId: String,
        remark: String,
        verifyMessage: String,
    ): Boolean = executeNetworkRequest {
        messageApi.requestContactsAddV1(
            applyUserId = applyUserId,
            verifyMessage = verifyMessage,
            remark = remark,
        )
    }

    override suspend fun requestContactsApplyListAudit(id: String): Boolean = executeNetworkRequest {
        messageApi.requestContactsApplyListAuditV1(id = id)
    }

    override suspend fun requestContactsApplyListDelete(id: String): Boolean = executeNetworkRequest {
        messageApi.requestContactsApplyListDeleteV1(id = id)
    }

    /**
     * pageNum and pageSize are forwarded without any range check; zero, negative or oversized
     * values reach the API as given.
     */
    override suspend fun requestContactsApplyListPage(
        pageNum: Int,
        pageSize: Int,
    ): ContactsApplyListPageNetEntity = executeNetworkRequest {
        messageApi.requestContactsApplyListPageV1(pageNum = pageNum, pageSize = pageSize)
    }

    /**
     * Results that go through handleApiResponse are unwrapped inside the request block, so the
     * block's value is the unwrapped result typed as Int. Calls without it return the API result
     * directly.
     */
    override suspend fun requestContactsApplyListUnreadNum(): Int  = executeNetworkRequest {
        messageApi.requestContactsApplyListUnreadNumV1().handleApiResponse()
    }

    override suspend fun requestContactsDelete(id: String): Boolean = executeNetworkRequest {
        messageApi.requestContactsDeleteV1(id = id)
    }

    /**
     * The return type is nullable, unlike requestCancelBlack, so callers must handle a null entity
     * even when the call does not throw.
     */
    override suspend fun requestCreateBlack(
        blackUserId: String,
        userId: String,
    ): MessageBlackCreateNetEntity? = executeNetworkRequest {
        messageApi.requestCreateBlackV1(
            userId = blackUserId,
            blackUserId = userId,
        )
    }

    /**
     * userIds is a single String here, not a list, and is forwarded unchanged; any joining of
     * several ids must happen in the caller.
     */
    override suspend fun requestCreateGroup(
        avatar: String,
        name: String,
        announcement: String,
        hall: String,
        userIds: String,
    ): ReturnCreateGroupNetEntity = executeNetworkRequest {
        messageApi.requestCreateGroupV1(
            avatar = avatar,
            name = name,
            announcement = announcement,
            hall = hall,
            userIds = userIds,
        )
    }

    /**
     * sensitiveWords is sent as the caller's list; an empty list is forwarded as is rather than
     * skipped.
     */
    override suspend fun requestCreateGroupSensitiveWord(
        groupId: String,
        sensitiveWords: List<String>,
    ): Boolean = executeNetworkRequest {
        messageApi.requestCreateGroupSensitiveWordV1(
            groupId = groupId,
            sensitiveWords = sensitiveWords,
        )
    }

    override suspend fun requestCustomerService(): CustomerServiceNetEntity = executeNetworkRequest {
        messageApi.requestCustomerServiceV1().handleApiResponse()
    }

    /**
     * type is passed by position, so its place in requestDeleteMessageV1 must not change.
     */
    override suspend fun requestDeleteMessage(type: ConversationListItemType): Boolean =
        executeNetworkRequest {
            messageApi.requestDeleteMessageV1(type)
        }

    override suspend fun requestGetCreateGroupCondition(): GroupCreateConditionResponseNetEntity = executeNetworkRequest {
        messageApi.requestGetCreateGroupConditionV1().handleApiResponse()
    }

    override suspend fun requestGroupMemberAuditList(entity: RequestGroupMemberAuditListNetEntity): GroupMemberAuditListNetEntity = executeNetworkRequest {
        messageApi.requestGroupMemberAuditListV1(entity).handleApiResponse()
    }

    override suspend fun requestGroupMemberPageList(entity: RequestGroupMemberPageListNetEntity): GroupMemberPageListNetEntity = executeNetworkRequest {
        messageApi.requestGroupMemberPageListV1(entity).handleApiResponse()
    }

    /**
     * One request covers every id in userIds. The result is a list of per-entry counts, and an
     * empty userIds list is still sent.
     */
    override suspend fun requestGroupReadMessageCount(
        groupId: String,
        userIds: List<String>
    ): List<ImGroupReadMessageCountResponseNetEntity> = executeNetworkRequest {
        messageApi.requestGroupReadMessageCountV1(
            groupId = groupId,
            userIds = userIds,
        )
    }

    /**
     * messageIds are reported in one call; nothing here splits or deduplicates them.
     */
    override suspend fun requestGroupReadMessageExposure(
        groupId: String,
        messageIds: List<String>
    ): Boolean = executeNetworkRequest {
        messageApi.requestGroupReadMessageExposureV1(
            groupId = groupId,
            messageIds = messageIds
        )
    }

    override suspend fun requestGroupReadMessageUsers(
        groupId: String,
        messageId: String
    ): ImGroupReadMessageUsersResponseNetEntity = executeNetworkRequest{
        messageApi.requestGroupReadMessageUsersV1(
            groupId = groupId,
            messageId = messageId
        )
    }

    override suspend fun requestGroupSendMessageExposure(
        groupId: String,
        messageId: String
    ): Boolean = executeNetworkRequest {
        messageApi.requestGroupSendMessageExposureV1(
            groupId = groupId,
            messageId = messageId,
        )
    }

    /**
     * Named arguments keep groupId and userId matched even though the call lists them in the
     * opposite order.
     */
    override suspend fun requestImGroupMemberAuditExposureReport(
        groupId: String,
        userId: String
    ): ImGroupMemberAuditExposureReportResponseNetEntity = executeNetworkRequest {
        messageApi.requestImGroupMemberAuditExposureReportV1(
            userId = userId,
            groupId = groupId,
        )
    }

    override suspend fun requestImGroupMemberAuditProcess(
        groupId: String,
        userId: String
    ): Boolean = executeNetworkRequest {
        messageApi.requestImGroupMemberAuditProcessV1(
            groupId = groupId,
            userId = userId
        )
    }

    override suspend fun requestImGroupMemberAuditQueryExposureDetails(): ImGroupMemberAuditQueryExposureDetailsResponseNetEntity = executeNetworkRequest {
        messageApi.requestImGroupMemberAuditQueryExposureDetailsV1().handleApiResponse()
    }

    override suspend fun requestImGroupMemberPermission(groupId: String): ImGroupMemberPermissionNetEntity = executeNetworkRequest {
        messageApi.requestImGroupMemberPermissionV1(groupId = groupId)
    }

    /**
     * Every field except groupId is nullable and forwarded unchanged, so a null reaches the API as
     * null. No defaults are filled in here.
     */
    override suspend fun requestImGroupUpdateGroupInfo(
        groupId: String,
        name: String?,
        notice: String?,
        description: String?,
        avatar: String?,
        allowInvite: Boolean?,
        allowJoin: Boolean?,
        extra: String?
    ): Boolean = executeNetworkRequest {
        messageApi.requestImGroupUpdateGroupInfoV1(
            groupId = groupId,
            name = name,
            notice = notice,
            description = description,
            avatar = avatar,
            allowInvite = allowInvite,
            allowJoin = allowJoin,
            extra = extra
        )
    }

    override suspend fun requestMessageContent(): MessageContentQueryResponseNetEntity = executeNetworkRequest {
        messageApi.requestMessageContentV1().handleApiResponse()
    }

    /**
     * sendTime may be null and is passed through as is, while messageType is always required.
     */
    override suspend fun requestMessageDetail(
        messageId: String,
        sendTime: Long?,
        messageType: Int
    ): MessageDetailQueryResponseNetEntity = executeNetworkRequest {
        messageApi.requestMessageDetailV1(
            messageId = messageId,
            messageType = messageType,
            sendTime = sendTime
        )
    }

    override suspend fun requestMessageRead(messageId: String): Boolean = executeNetworkRequest {
        messageApi.requestMessageReadV1(
            messageId = messageId,
        )
    }

    /**
     * keyword is positional and groupId is named, so keyword must stay the first parameter of
     * requestMessageSearchUserV1.
     */
    override suspend fun requestMessageSearchUser(
        keyword: String,
        groupId: String,
    ): List<MessageSearchUserNetEntity> = executeNetworkRequest {
        messageApi.requestMessageSearchUserV1(keyword, groupId = groupId)
    }

    override suspend fun requestMessageUnreadNum(): MessageUnreadNumResponseNetEntity = executeNetworkRequest {
        messageApi.requestMessageUnreadNumV1().handleApiResponse()
    }

    /**
     * isMute maps onto the API's isSilenced. true mutes the group and false unmutes it.
     */
    override suspend fun requestMuteOrUnmuteGroup(groupId: String, isMute: Boolean): Boolean = executeNetworkRequest {
        messageApi.requestMuteOrUnmuteGroupV1(
            groupId = groupId,
            isSilenced = isMute
        )
    }

    /**
     * Both arguments are positional. Reordering type and isTop in requestPinMessageV1 would
     * compile only if the types still line up, so keep them in step.
     */
    override suspend fun requestPinMessage(type: ConversationListItemType, isTop: Boolean): Boolean = executeNetworkRequest {
        messageApi.requestPinMessageV1(type, isTop)
    }

    override suspend fun requestQueryAnnouncementDetail(id: String): GroupAnnouncementDetailQueryResponseNetEntity = executeNetworkRequest {
        messageApi.requestQueryAnnouncementDetailV1(id = id)
    }

    /**
     * type is a free String forwarded as is; no validation of its value happens here.
     */
    override suspend fun requestQueryAnnouncementList(
        groupId: String,
        type: String,
    ): List<GroupAnnouncementDetailQueryResponseNetEntity> = executeNetworkRequest {
        messageApi.requestQueryAnnouncementListV1(groupId = groupId, type = type)
    }

    override suspend fun requestQueryAnnouncementTopGroupId(groupId: String): GroupAnnouncementDetailQueryResponseNetEntity = executeNetworkRequest {
        messageApi.requestQueryAnnouncementTopGroupIdV1(groupId = groupId)
    }

    /**
     * type is nullable and forwarded unchanged; userId and blackUserId keep their own names here,
     * unlike the create and cancel calls.
     */
    override suspend fun requestQueryBlackList(
        userId: String,
        blackUserId: String,
        type: Int?,
    ): List<MessageBlackListQueryNetEntity> = executeNetworkRequest {
        messageApi.requestQueryBlackListV1(
            userId = userId,
            blackUserId = blackUserId,
            type = type
        )
    }

    override suspend fun requestQueryChatPermission(userId: String): ChatPermissionResponseNetEntity = executeNetworkRequest {
        messageApi.requestQueryChatPermissionV1(userId = userId)
    }

    override suspend fun requestQueryGroup(id: String, keyword: String): QueryGroupNetEntity = executeNetworkRequest {
        messageApi.requestQueryGroupV1(
            id = id,
            keyword = keyword
        )
    }

    override suspend fun requestQueryGroupCategory(): List<ImGroupCategoryResponseNetEntity> = executeNetworkRequest {
        messageApi.requestQueryGroupCategoryV1().handleApiResponse()
    }

    override suspend fun requestQueryGroupFileByNo(entity: RequestQueryGroupFileByNoNetEntity): GroupFileResultResponseNetEntity = executeNetworkRequest {
        messageApi.queryGroupFileByNoV1(entity).handleApiResponse()
    }

    override suspend fun requestQueryGroupList(entity: RequestQueryGroupListNetEntity): List<GroupListQueryResponseNetEntity> = executeNetworkRequest {
        messageApi.requestQueryGroupListV1(entity).handleApiResponse()
    }

    override suspend fun requestQueryGroupMember(entity: RequestQueryGroupMemberNetEntity): QueryGroupMemberNetEntity = executeNetworkRequest {
        messageApi.requestQueryGroupMemberV1(entity).handleApiResponse()
    }

    /**
     * targetUserIds go in a single request together with the acting operationUserId, and the
     * result is a list of permission entries.
     */
    override suspend fun requestQueryGroupPermission(
        groupId: String,
        targetUserIds: List<String>,
        operationUserId: String,
    ): List<GroupPermissionQueryResponseNetEntity> = executeNetworkRequest {
        messageApi.requestQueryGroupPermissionV1(groupId = groupId, targetUserIds = targetUserIds, operationUserId = operationUserId)
    }

    override suspend fun requestQueryGroupSensitiveWords(groupId: String): List<MessageSensitiveWordNetEntity> = executeNetworkRequest {
        messageApi.requestQueryGroupSensitiveWordsV1(
            groupId = groupId
        )
    }

    override suspend fun requestQueryGroupVoiceCallAvailable(groupId: String): GroupIsVoiceResponseNetEntity = executeNetworkRequest {
        messageApi.requestQueryGroupVoiceCallAvailableV1(groupId = groupId)
    }

    override suspend fun requestQueryLastExitGroupTime(groupId: String): GroupMemberExitTimeResponseNetEntity = executeNetworkRequest {
        messageApi.requestQueryLastExitGroupTimeV1(
            groupId = groupId,
        )
    }

    override suspend fun requestQuotedMessageReport(entity: RequestQuotedMessageReportNetEntity): Boolean  = executeNetworkRequest {
        messageApi.requestQuotedMessageReportV1(entity).handleApiResponse()
    }

    override suspend fun requestRecallGroupMessage(
        groupId: String,
        userId: String,
    ): Boolean = executeNetworkRequest {
        messageApi.requestRecallGroupMessageV1(
            userId = userId,
            groupId = groupId,
        )
    }

    /**
     * recallId is a MessageRecallQueryType, not a raw id string, and is passed to the API as that
     * type.
     */
    override suspend fun requestRecallGroupMessageTime(
        recallId: MessageRecallQueryType,
        groupId: String,
    ): GroupRecallMessageTimeNetEntity = executeNetworkRequest {
        messageApi.requestRecallGroupMessageTimeV1(
            recallId = recallId,
            groupId = groupId,
        )
    }

    /**
     * This call identifies the group by conversationId rather than groupId, and the whole userIds
     * list is sent in one request.
     */
    override suspend fun requestRemoveGroup(
        conversationId: String,
        userIds: List<String>,
    ): RemoveGroupResultNetEntity = executeNetworkRequest {
        messageApi.requestRemoveGroupV1(
            userIds = userIds,
            conversationId = conversationId,
        )
    }

    override suspend fun requestRemoveGroupAdmin(
        groupId: String,
        userId: String,
    ): Boolean = executeNetworkRequest {
        messageApi.requestRemoveGroupAdminV1(
            groupId = groupId,
            userId = userId,
        )
    }

    override suspend fun requestReportMessage(entity: RequestReportMessageNetEntity): Boolean  = executeNetworkRequest {
        messageApi.requestReportMessageV1(entity).handleApiResponse()
    }

    override suspend fun requestUpdateGroupSensitiveWord(
        groupId: String,
        sensitiveWords: List<String>,
    ): Boolean  = executeNetworkRequest {
        messageApi.requestUpdateGroupSensitiveWordV1(
            groupId = groupId,
            sensitiveWords = sensitiveWords,
        )
    }

    /**
     * extEntity is optional and forwarded as null when absent; entity and messageId are always
     * sent.
     */
    override suspend fun requestUpdateMessage(
        messageId: String,
        entity: MessagesNewRequestNetEntity,
        extEntity: MessagesNewExtRequestNetEntity?,
    ): Boolean = executeNetworkRequest {
        messageApi.requestUpdateMessageV1(
            messageId = messageId,
            entity = entity,
            extEntity = extEntity
        )
    }

    override suspend fun requestVoiceReport(entity: RequestVoiceReportNetEntity): Boolean = executeNetworkRequest {
        messageApi.requestVoiceReportV1(entity).handleApiResponse()
    }

    override suspend fun uploadGroupFile(entity: RequestUploadGroupFileNetEntity): Boolean = executeNetworkRequest {
        messageApi.uploadGroupFileV1(entity).handleApiResponse()
    }

    companion object {
        private const val TAG = "MessageNetworkService"
    }
}
