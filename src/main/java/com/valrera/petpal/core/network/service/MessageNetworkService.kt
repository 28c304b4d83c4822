/*
 * Carries out the app's messaging, group, contact, announcement and blacklist operations over HTTP
 * by turning each IMessageNet call into one call on MessageV1NetApi. Nearly every method follows
 * the same path: it builds a request entity from its arguments, or takes a ready-made one from the
 * caller, then calls the matching V1 endpoint. It then unwraps the response with
 * handleApiResponse, all inside an executeNetworkRequest block whose last expression becomes the
 * method's result. The only state the class holds is the injected messageApi, so the class itself
 * imposes no order between calls. Most methods return the unwrapped body directly as their
 * declared type. Three methods instead read a success flag from the body, and one uses a nullable
 * unwrap.
 */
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
import com.valrera.petpal.core.entity.map.toNetworkString
import com.valrera.petpal.core.entity.message.AddGroupAdminNetEntity
import com.valrera.petpal.core.entity.message.ImGroupReadMessageCountRequestNetEntity
import com.valrera.petpal.core.entity.message.ImGroupReadMessageExposureRequestNetEntity
import com.valrera.petpal.core.entity.message.ImGroupReadMessageUsersRequestNetEntity
import com.valrera.petpal.core.entity.message.ImGroupSendMessageExposureRequestNetEntity
import com.valrera.petpal.core.entity.message.RequestAddGroupAdminNetEntity
import com.valrera.petpal.core.entity.message.RequestAllMuteGroupNetEntity
import com.valrera.petpal.core.entity.message.RequestCheckUserJoinGroupNetEntity
import com.valrera.petpal.core.entity.message.RequestContactsAddNetEntity
import com.valrera.petpal.core.entity.message.RequestContactsApplyListAuditNetEntity
import com.valrera.petpal.core.entity.message.RequestContactsApplyListDeleteNetEntity
import com.valrera.petpal.core.entity.message.RequestContactsApplyListPageNetEntity
import com.valrera.petpal.core.entity.message.RequestContactsDeleteNetEntity
import com.valrera.petpal.core.entity.message.RequestCreateGroupNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementCancelTopNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementCreateNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementDeleteNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementDetailQueryNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementListQueryNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementTopGroupIdQueryNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementTopNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupAnnouncementUpdateNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupMemberExitTimeQueryNetEntity
import com.valrera.petpal.core.entity.message.RequestImGroupMemberAuditExposureReportNetEntity
import com.valrera.petpal.core.entity.message.RequestImGroupMemberAuditProcessNetEntity
import com.valrera.petpal.core.entity.message.RequestImGroupMemberPermissionNetEntity
import com.valrera.petpal.core.entity.message.RequestImGroupUpdateGroupNetEntity
import com.valrera.petpal.core.entity.message.RequestIsVoiceNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageBlackCancelNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageBlackCreateNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageBlackListQueryNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageDetailQueryNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageOperationNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageReadNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageSearchUserNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageSensitiveWordCreateNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageSensitiveWordQueryGroupNetEntity
import com.valrera.petpal.core.entity.message.RequestMessageSensitiveWordUpdateNetEntity
import com.valrera.petpal.core.entity.message.RequestQueryChatPermissionNetEntity
import com.valrera.petpal.core.entity.message.RequestQueryGroupNetEntity
import com.valrera.petpal.core.entity.message.RequestQueryGroupPermissionNetEntity
import com.valrera.petpal.core.entity.message.RequestReCallGroupNetEntity
import com.valrera.petpal.core.entity.message.RequestRecallMessageTimeNetEntity
import com.valrera.petpal.core.entity.message.RequestRemoveGroupAdminNetEntity
import com.valrera.petpal.core.entity.message.RequestRemoveGroupNetEntity
import com.valrera.petpal.core.entity.message.RequestReturnGroupNetEntity
import com.valrera.petpal.core.entity.message.RequestUpdateMessageNetEntity
import com.valrera.petpal.core.entity.message.ReturnGroupResultNetEntity

/**
 * Implements IMessageNet by delegating every method to messageApi; because the property is
 * internal rather than private, code in the same module can call the API directly and skip the
 * executeNetworkRequest and handleApiResponse handling used here.
 */
class MessageNetworkService(internal val messageApi: MessageV1NetApi) : BaseNetworkService() ,
        IMessageNet {
    /**
     * Wraps the chat group id in RequestReturnGroupNetEntity and casts the unwrapped body to
     * ReturnGroupResultNetEntity. Only its success flag reaches the caller, so any other fields of
     * that result are dropped at this layer.
     */
    override suspend fun leaveGroup(chatGroupId: String): Boolean = executeNetworkRequest {
        val entity = RequestReturnGroupNetEntity(chatGroupId)
        val response = messageApi.requestReturnGroupV1(entity)
        return@executeNetworkRequest (handleApiResponse(response) as ReturnGroupResultNetEntity).success
    }

    /**
     * Has the same shape as leaveGroup: the group and user ids go positionally into
     * RequestAddGroupAdminNetEntity. The unwrapped body is cast to AddGroupAdminNetEntity, and its
     * success flag is the Boolean returned.
     */
    override suspend fun requestAddGroupAdmin(groupId: String, userId: String): Boolean = executeNetworkRequest {
        val entity = RequestAddGroupAdminNetEntity(groupId, userId)
        val response = messageApi.requestAddGroupAdminV1(entity)
        return@executeNetworkRequest (handleApiResponse(response) as AddGroupAdminNetEntity).success
    }

    /**
     * Unlike leaveGroup, no success field is read here: the unwrapped body is itself the Boolean
     * result. The other Boolean announcement calls below (delete, top, update) work the same way.
     */
    override suspend fun requestAnnouncementCancelTop(id: String): Boolean = executeNetworkRequest {
        val entity = RequestGroupAnnouncementCancelTopNetEntity(id)
        val response = messageApi.requestAnnouncementCancelTopV1(entity)
        handleApiResponse(response)
    }

    /**
     * Passes content first and groupId second, positionally, matching this method's parameter
     * order. The created-announcement entity is returned exactly as handleApiResponse unwraps it.
     */
    override suspend fun requestAnnouncementCreate(content: String, groupId: String): GroupAnnouncementCreateResponseNetEntity = executeNetworkRequest {
        val entity = RequestGroupAnnouncementCreateNetEntity(content, groupId)
        val response = messageApi.requestAnnouncementCreateV1(entity)
        handleApiResponse(response)
    }

    /**
     * Sends only the announcement id. The unwrapped Boolean body is returned with no further
     * checks.
     */
    override suspend fun requestAnnouncementDelete(id: String): Boolean = executeNetworkRequest {
        val entity = RequestGroupAnnouncementDeleteNetEntity(id)
        val response = messageApi.requestAnnouncementDeleteV1(entity)
        handleApiResponse(response)
    }

    /**
     * Counterpart of requestAnnouncementCancelTop: the same single-id request shape goes to the
     * pin-to-top endpoint instead of the cancel endpoint.
     */
    override suspend fun requestAnnouncementTop(id: String): Boolean = executeNetworkRequest {
        val entity = RequestGroupAnnouncementTopNetEntity(id)
        val response = messageApi.requestAnnouncementTopV1(entity)
        handleApiResponse(response)
    }

    /**
     * Both parameters are String and go positionally into RequestGroupAnnouncementUpdateNetEntity
     * as (content, id). A call site that swaps them would still compile, so keep the argument
     * order intact when editing.
     */
    override suspend fun requestAnnouncementUpdate(content: String, id: String): Boolean = executeNetworkRequest {
        val entity = RequestGroupAnnouncementUpdateNetEntity(content, id)
        val response = messageApi.requestAnnouncementUpdateV1(entity)
        handleApiResponse(response)
    }

    /**
     * Named arguments bind bizType and bizId to their fields. This is the same pair
     * requestCreateBlack sends to add an entry, so a cancel must use the values the entry was
     * created with.
     */
    override suspend fun requestCancelBlack(bizType: String, bizId: String): Boolean = executeNetworkRequest {
        val entity = RequestMessageBlackCancelNetEntity(bizType = bizType, bizId = bizId)
        val response = messageApi.requestCancelBlackV1(entity)

        handleApiResponse(response)
    }

    /**
     * Sends the chat group id by name and returns the CheckUserJoinGroupNetEntity body unchanged.
     * Any interpretation of membership is left to the caller.
     */
    override suspend fun requestCheckUserJoinGroup(chatGroupId: String): CheckUserJoinGroupNetEntity = executeNetworkRequest {
        val entity = RequestCheckUserJoinGroupNetEntity(chatGroupId = chatGroupId)
        val response = messageApi.requestCheckUserJoinGroupV1(entity)

        handleApiResponse(response)
    }

    /**
     * All three parameters are String, so named arguments are used to keep remark, noteName and
     * targetUserId each in its own field, whatever order the constructor declares them in.
     */
    override suspend fun requestContactsAdd(remark: String, noteName: String, targetUserId: String): Boolean = executeNetworkRequest {
        val entity = RequestContactsAddNetEntity(
                remark = remark,
                noteName = noteName,
                targetUserId = targetUserId
            )
        val response = messageApi.requestContactsAddV1(entity)

        handleApiResponse(response)
    }

    /**
     * Sends the apply-list id to the audit endpoint. The Boolean result comes straight from the
     * unwrapped body.
     */
    override suspend fun requestContactsApplyListAudit(applyListId: String): Boolean = executeNetworkRequest {
        val entity = RequestContactsApplyListAuditNetEntity(applyListId = applyListId)
        val response = messageApi.requestContactsApplyListAuditV1(entity)

        handleApiResponse(response)
    }

    /**
     * Same request shape as the audit call but aimed at the delete endpoint, so the two must not
     * be confused when wiring UI actions.
     */
    override suspend fun requestContactsApplyListDelete(applyListId: String): Boolean = executeNetworkRequest {
        val entity = RequestContactsApplyListDeleteNetEntity(applyListId = applyListId)
        val response = messageApi.requestContactsApplyListDeleteV1(entity)

        handleApiResponse(response)
    }

    /**
     * Renames page and size to pageNo and pageSize. No range check is made here, so zero or
     * negative values reach the server as given.
     */
    override suspend fun requestContactsApplyListPage(page: Int, size: Int): ContactsApplyListPageNetEntity = executeNetworkRequest {
        val entity = RequestContactsApplyListPageNetEntity(
            pageNo = page,
            pageSize = size
        )
        val response = messageApi.requestContactsApplyListPageV1(entity)

        handleApiResponse(response)
    }

    /**
     * Uses the extension form of handleApiResponse on the response itself. No request body is
     * sent, and the Int count is the unwrapped body.
     */
    override suspend fun requestContactsApplyListUnreadNum(): Int  = executeNetworkRequest {
        messageApi.requestContactsApplyListUnreadNumV1().handleApiResponse()
    }

    /**
     * Removes a contact by the target user's id alone. The result is the unwrapped Boolean body.
     */
    override suspend fun requestContactsDelete(targetUserId: String): Boolean = executeNetworkRequest {
        val entity = RequestContactsDeleteNetEntity(targetUserId = targetUserId)
        val response = messageApi.requestContactsDeleteV1(entity)

        handleApiResponse(response)
    }

    /**
     * Builds the blacklist request positionally as (bizType, bizId) and returns the created entry
     * as a MessageBlackCreateNetEntity.
     */
    override suspend fun requestCreateBlack(bizType: String, bizId: String): MessageBlackCreateNetEntity = executeNetworkRequest {
        handleApiResponse(messageApi.requestCreateBlackV1(RequestMessageBlackCreateNetEntity(bizType, bizId)))
    }

    /**
     * The five String fields are copied by name into RequestCreateGroupNetEntity. None of them is
     * validated or trimmed here, so empty strings are sent as they are.
     */
    override suspend fun requestCreateGroup(groupName: String, groupDesc: String, groupImage: String, joinType: String, groupCategory: String): ReturnCreateGroupNetEntity = executeNetworkRequest {
        handleApiResponse(
            messageApi.requestCreateGroupMessageV1(
                RequestCreateGroupNetEntity(
                    groupName = groupName,
                    groupDesc = groupDesc,
                    groupImage = groupImage,
                    joinType = joinType,
                    groupCategory = groupCategory
                )
            )
        )
    }

    /**
     * Sends the whole content list in one request. An empty or duplicated list is not filtered at
     * this layer.
     */
    override suspend fun requestCreateGroupSensitiveWord(groupId: String, content: List<String>): Boolean = executeNetworkRequest {
        handleApiResponse(
            messageApi.requestCreateGroupSensitiveWordV1(
                RequestMessageSensitiveWordCreateNetEntity(groupId = groupId, content = content)
            )
        )
    }

    /**
     * Takes no arguments and returns the unwrapped customer-service entity.
     */
    override suspend fun requestCustomerService(): CustomerServiceNetEntity = executeNetworkRequest {
        messageApi.requestCustomerServiceV1().handleApiResponse()
    }

    /**
     * Reuses RequestMessageOperationNetEntity from requestPinMessage, placing false in the second
     * slot that requestPinMessage fills with isTop. For example, deleting a conversation type
     * sends (type.toNetworkString(), false) to the delete endpoint.
     */
    override suspend fun requestDeleteMessage(messageType: ConversationListItemType): Boolean = executeNetworkRequest {
        handleApiResponse(messageApi.requestDeleteMessageV1(RequestMessageOperationNetEntity(messageType.toNetworkString(), false)))
    }

    /**
     * Fetches the conditions for creating a group with no request body. The conditions entity is
     * returned as unwrapped.
     */
    override suspend fun requestGetCreateGroupCondition(): GroupCreateConditionResponseNetEntity = executeNetworkRequest {
        messageApi.requestGetCreateGroupConditionV1().handleApiResponse()
    }

    /**
     * The caller builds the paging and filter entity. It is passed to the endpoint unchanged, and
     * the audit list body is returned.
     */
    override suspend fun requestGroupMemberAuditList(entity: RequestGroupMemberAuditListNetEntity): GroupMemberAuditListNetEntity = executeNetworkRequest {
        messageApi.requestGroupMemberAuditListV1(entity).handleApiResponse()
    }

    /**
     * Like requestGroupMemberAuditList, this forwards a caller-built request entity unchanged and
     * returns the member page.
     */
    override suspend fun requestGroupMemberPageList(entity: RequestGroupMemberPageListNetEntity): GroupMemberPageListNetEntity = executeNetworkRequest {
        messageApi.requestGroupMemberPageListV1(entity).handleApiResponse()
    }

    /**
     * Sends the hxGroupId and the list of message ids in one request. The result is the list of
     * read-count entities exactly as unwrapped.
     */
    override suspend fun requestGroupReadMessageCount(hxGroupId: String, messageIds: List<String>): List<ImGroupReadMessageCountResponseNetEntity> = executeNetworkRequest {
        handleApiResponse(
            messageApi.requestGroupReadMessageCountV1(
                ImGroupReadMessageCountRequestNetEntity(hxGroupId = hxGroupId, messageIds = messageIds)
            )
        )
    }

    /**
     * Uses the same hxGroupId plus message-id-list shape as the read-count query, but targets the
     * read-exposure endpoint and returns only a Boolean.
     */
    override suspend fun requestGroupReadMessageExposure(hxGroupId: String, messageIds: List<String>): Boolean = executeNetworkRequest {
        handleApiResponse(
            messageApi.requestGroupReadMessageExposureV1(
                ImGroupReadMessageExposureRequestNetEntity(hxGroupId = hxGroupId, messageIds = messageIds)
            )
        )
    }

    /**
     * Takes a single message id rather than a list and returns the entity describing that
     * message's readers.
     */
    override suspend fun requestGroupReadMessageUsers(hxGroupId: String, messageId: String): ImGroupReadMessageUsersResponseNetEntity = executeNetworkRequest {
        handleApiResponse(
            messageApi.requestGroupReadMessageUsersV1(
                ImGroupReadMessageUsersRequestNetEntity(hxGroupId = hxGroupId, messageId = messageId)
            )
        )
    }

    /**
     * Reports a send exposure for one message in the given hxGroupId. The Boolean body is returned
     * as is.
     */
    override suspend fun requestGroupSendMessageExposure(hxGroupId: String, messageId: String): Boolean = executeNetworkRequest {
        val params = ImGroupSendMessageExposureRequestNetEntity(hxGroupId = hxGroupId, messageId = messageId)
        handleApiResponse(messageApi.requestGroupSendMessageExposureV1(params))
    }

    /**
     * Named arguments bind groupId and bizType. The unwrapped exposure-report response entity is
     * returned.
     */
    override suspend fun requestImGroupMemberAuditExposureReport(groupId: String, bizType: String): ImGroupMemberAuditExposureReportResponseNetEntity = executeNetworkRequest {
        val params = RequestImGroupMemberAuditExposureReportNetEntity(groupId = groupId, bizType = bizType)
        handleApiResponse(messageApi.requestImGroupMemberAuditExposureReportV1(params))
    }

    /**
     * Sends the audit record id with its processResult string. The string is not checked here, so
     * any value reaches the server.
     */
    override suspend fun requestImGroupMemberAuditProcess(id: String, processResult: String): Boolean = executeNetworkRequest {
        val params = RequestImGroupMemberAuditProcessNetEntity(id = id, processResult = processResult)
        handleApiResponse(messageApi.requestImGroupMemberAuditProcessV1(params))
    }

    /**
     * Takes no arguments and returns the exposure-details entity from the unwrapped response.
     */
    override suspend fun requestImGroupMemberAuditQueryExposureDetails(): ImGroupMemberAuditQueryExposureDetailsResponseNetEntity = executeNetworkRequest {
        messageApi.requestImGroupMemberAuditQueryExposureDetailsV1().handleApiResponse()
    }

    /**
     * Returns the member permission entity for groupId as unwrapped.
     */
    override suspend fun requestImGroupMemberPermission(groupId: String): ImGroupMemberPermissionNetEntity = executeNetworkRequest {
        val params = RequestImGroupMemberPermissionNetEntity(groupId = groupId)
        handleApiResponse(messageApi.requestImGroupMemberPermissionV1(params))
    }

    /**
     * Every field except groupId is nullable and is copied unchanged into the update entity.
     * Nothing here fills in defaults, so each null goes into the request as null.
     */
    override suspend fun requestImGroupUpdateGroupInfo(groupId: String, groupName: String?, groupDesc: String?, groupImage: String?, joinType: String?, isFilterUser: Boolean?, forbidAddContacts: Boolean?, groupCategory: String?): Boolean = executeNetworkRequest {
        val params = RequestImGroupUpdateGroupNetEntity(
            groupId = groupId,
            groupName = groupName,
            groupDesc = groupDesc,
            groupImage = groupImage,
            joinType = joinType,
            isFilterUser = isFilterUser,
            forbidAddContacts = forbidAddContacts,
            groupCategory = groupCategory
        )
        handleApiResponse(messageApi.requestImGroupUpdateGroupV1(params))
    }

    /**
     * Takes no arguments and returns the message-content entity as unwrapped.
     */
    override suspend fun requestMessageContent(): MessageContentQueryResponseNetEntity = executeNetworkRequest {
        messageApi.requestMessageContentV1().handleApiResponse()
    }

    /**
     * lastMessageId is nullable and forwarded as is, together with messageType and limit. The
     * limit is not range-checked at this layer.
     */
    override suspend fun requestMessageDetail(messageType: String, lastMessageId: Long?, limit: Int): MessageDetailQueryResponseNetEntity = executeNetworkRequest {
        val params = RequestMessageDetailQueryNetEntity(
            messageType = messageType,
            lastMessageId = lastMessageId,
            limit = limit
        )
        handleApiResponse(messageApi.requestMessageDetailV1(params))
    }

    /**
     * Unlike the pin and delete calls, messageType arrives here as a raw String and is sent
     * without conversion.
     */
    override suspend fun requestMessageRead(messageType: String): Boolean = executeNetworkRequest {
        val body = RequestMessageReadNetEntity(messageType = messageType)
        handleApiResponse(messageApi.requestMessageReadV1(body))
    }

    /**
     * Puts phone and showId positionally into the search request. The list of matching users comes
     * straight from the unwrapped body.
     */
    override suspend fun requestMessageSearchUser(phone: String, showId: String): List<MessageSearchUserNetEntity> = executeNetworkRequest {
        val requestEntity = RequestMessageSearchUserNetEntity(phone, showId)
        val params = messageApi.requestMessageSearchUserV1(requestEntity)
        handleApiResponse(params)
    }

    /**
     * Takes no arguments and returns the unread-count entity as unwrapped.
     */
    override suspend fun requestMessageUnreadNum(): MessageUnreadNumResponseNetEntity = executeNetworkRequest {
        messageApi.requestMessageUnreadNumV1().handleApiResponse()
    }

    /**
     * Muting and unmuting share one endpoint. The isMute flag inside RequestAllMuteGroupNetEntity
     * is the only thing that selects between them.
     */
    override suspend fun requestMuteOrUnmuteGroup(chatGroupId: String, isMute: Boolean): Boolean = executeNetworkRequest {
        val requestEntity = RequestAllMuteGroupNetEntity(chatGroupId, isMute)
        val params = messageApi.requestMuteOrUnmuteGroupV1(requestEntity)
        handleApiResponse(params)
    }

    /**
     * Converts the conversation type with toNetworkString and sends isTop in the second slot. The
     * same entity with false there is what requestDeleteMessage sends to a different endpoint.
     */
    override suspend fun requestPinMessage(messageType: ConversationListItemType, isTop: Boolean): Boolean = executeNetworkRequest {
        val requestEntity = RequestMessageOperationNetEntity(messageType.toNetworkString(), isTop)
        val params = messageApi.requestPinMessageV1(requestEntity)
        handleApiResponse(params)
    }

    /**
     * Returns the full detail entity for one announcement id as unwrapped.
     */
    override suspend fun requestQueryAnnouncementDetail(id: String): GroupAnnouncementDetailQueryResponseNetEntity = executeNetworkRequest {
        val requestEntity = RequestGroupAnnouncementDetailQueryNetEntity(id)
        val params = messageApi.requestQueryAnnouncementDetailV1(requestEntity)
        handleApiResponse(params)
    }

    /**
     * Both ids are nullable and forwarded positionally as (groupId, hxGroupId), so a caller may
     * identify the group by either one. Nothing here requires at least one of them to be set.
     */
    override suspend fun requestQueryAnnouncementList(groupId: String?, hxGroupId: String?): List<GroupAnnouncementDetailQueryResponseNetEntity> = executeNetworkRequest {
        val requestEntity = RequestGroupAnnouncementListQueryNetEntity(groupId, hxGroupId)
        val params = messageApi.requestQueryAnnouncementListV1(requestEntity)
        handleApiResponse(params)
    }

    /**
     * Uses handleApiResponseNullable, so a null body reaches the caller as null. That is why the
     * return type is nullable, unlike requestQueryAnnouncementDetail.
     */
    override suspend fun requestQueryAnnouncementTopGroupId(groupId: String?): GroupAnnouncementDetailQueryResponseNetEntity? = executeNetworkRequest {
        val requestEntity = RequestGroupAnnouncementTopGroupIdQueryNetEntity(groupId)
        val params = messageApi.requestQueryAnnouncementTopGroupIdV1(requestEntity)
        handleApiResponseNullable(params)
    }

    /**
     * Builds the request as (bizType, lastId, limit). lastId is non-null while limit may be null,
     * and both are forwarded unchanged.
     */
    override suspend fun requestQueryBlackList(bizType: String, lastId: String, limit: Int?): List<MessageBlackListQueryNetEntity> = executeNetworkRequest {
        val requestEntity = RequestMessageBlackListQueryNetEntity(bizType, lastId, limit)
        val params = messageApi.requestQueryBlackListV1(requestEntity)
        handleApiResponse(params)
    }

    /**
     * Returns the chat permission entity for targetUserId as unwrapped.
     */
    override suspend fun requestQueryChatPermission(targetUserId: String): ChatPermissionResponseNetEntity = executeNetworkRequest {
        handleApiResponse(messageApi.requestQueryChatPermissionV1(RequestQueryChatPermissionNetEntity(targetUserId)))
    }

    /**
     * Both ids are nullable and passed positionally as (groupId, chatGroupId), so the group can be
     * looked up by either id.
     */
    override suspend fun requestQueryGroup(groupId: String?, chatGroupId: String?): QueryGroupNetEntity = executeNetworkRequest {
        handleApiResponse(messageApi.requestQueryGroupV1(RequestQueryGroupNetEntity(groupId, chatGroupId)))
    }

    /**
     * Takes no arguments and returns the category list as unwrapped.
     */
    override suspend fun requestQueryGroupCategory(): List<ImGroupCategoryResponseNetEntity> = executeNetworkRequest {
        messageApi.requestQueryGroupCategoryV1().handleApiResponse()
    }

    /**
     * Calls queryGroupFileByNoV1, whose name lacks the request prefix used elsewhere. The
     * caller-built entity is forwarded unchanged.
     */
    override suspend fun requestQueryGroupFileByNo(entity: RequestQueryGroupFileByNoNetEntity): GroupFileResultResponseNetEntity = executeNetworkRequest {
        messageApi.queryGroupFileByNoV1(entity).handleApiResponse()
    }

    /**
     * Forwards the caller-built query entity unchanged and returns the group list from the
     * unwrapped body.
     */
    override suspend fun requestQueryGroupList(entity: RequestQueryGroupListNetEntity): List<GroupListQueryResponseNetEntity> = executeNetworkRequest {
        messageApi.requestQueryGroupListV1(entity).handleApiResponse()
    }

    /**
     * Forwards the caller's member query entity unchanged and returns the
     * QueryGroupMemberNetEntity result.
     */
    override suspend fun requestQueryGroupMember(entity: RequestQueryGroupMemberNetEntity): QueryGroupMemberNetEntity = executeNetworkRequest {
        messageApi.requestQueryGroupMemberV1(entity).handleApiResponse()
    }

    /**
     * Sends actionList with the nullable groupId and targetUserId. The result is a list of
     * permission entities, taken directly from the unwrapped body.
     */
    override suspend fun requestQueryGroupPermission(groupId: String?, actionList: List<String>, targetUserId: String?): List<GroupPermissionQueryResponseNetEntity> = executeNetworkRequest {
        handleApiResponse(
        messageApi.requestQueryGroupPermissionV1(RequestQueryGroupPermissionNetEntity(groupId, actionList, targetUserId))
    )
    }

    /**
     * Returns the group's sensitive-word list as unwrapped. The words are later edited through the
     * create and update calls by id.
     */
    override suspend fun requestQueryGroupSensitiveWords(groupId: String): List<MessageSensitiveWordNetEntity> = executeNetworkRequest {
        handleApiResponse(
        messageApi.requestQueryGroupSensitiveWordsV1(RequestMessageSensitiveWordQueryGroupNetEntity(groupId))
    )
    }

    /**
     * Wraps groupId in RequestIsVoiceNetEntity and returns the voice-availability entity.
     */
    override suspend fun requestQueryGroupVoiceCallAvailable(groupId: String): GroupIsVoiceResponseNetEntity = executeNetworkRequest {
        handleApiResponse(messageApi.requestQueryGroupVoiceCallAvailableV1(RequestIsVoiceNetEntity(groupId)))
    }

    /**
     * Looks up the member's last exit time by hxGroupId, not by groupId.
     */
    override suspend fun requestQueryLastExitGroupTime(hxGroupId: String): GroupMemberExitTimeResponseNetEntity = executeNetworkRequest {
        handleApiResponse(
        messageApi.requestQueryLastExitGroupTimeV1(RequestGroupMemberExitTimeQueryNetEntity(hxGroupId))
    )
    }

    /**
     * The caller supplies the whole report entity. It is forwarded unchanged, and the Boolean
     * comes from the unwrapped body.
     */
    override suspend fun requestQuotedMessageReport(entity: RequestQuotedMessageReportNetEntity): Boolean  = executeNetworkRequest {
        messageApi.requestQuotedMessageReportV1(entity).handleApiResponse()
    }

    /**
     * Sends the chat group id and message id positionally. The Boolean body is returned as is.
     */
    override suspend fun requestRecallGroupMessage(chatGroupId: String, messageId: String): Boolean = executeNetworkRequest {
        handleApiResponse(messageApi.requestRecallGroupMessageV1(RequestReCallGroupNetEntity(chatGroupId, messageId)))
    }

    /**
     * Maps the MessageRecallQueryType enum to its netValue before sending, so only that value goes
     * over the wire.
     */
    override suspend fun requestRecallGroupMessageTime(queryType: MessageRecallQueryType, groupId: String): GroupRecallMessageTimeNetEntity = executeNetworkRequest {
        val requestRecallMessageTimeNetEntity = RequestRecallMessageTimeNetEntity(
            queryType = queryType.netValue,
            groupId = groupId
        )
        handleApiResponse(this.messageApi.requestRecallGroupMessageTimeV1(requestRecallMessageTimeNetEntity))
    }

    /**
     * Sends all userIds in a single request and returns the RemoveGroupResultNetEntity as
     * unwrapped. An empty list is not rejected here.
     */
    override suspend fun requestRemoveGroup(groupId: String, userIds: List<String>): RemoveGroupResultNetEntity = executeNetworkRequest {
        val requestRemoveGroupNetEntity = RequestRemoveGroupNetEntity(groupId, userIds)
        handleApiResponse(this.messageApi.requestRemoveGroupV1(requestRemoveGroupNetEntity))
    }

    /**
     * Unlike leaveGroup and requestAddGroupAdmin, no cast is written here. The success flag is
     * read straight off the handleApiResponse result.
     */
    override suspend fun requestRemoveGroupAdmin(groupId: String, userId: String): Boolean = executeNetworkRequest {
        val requestRemoveGroupAdminNetEntity = RequestRemoveGroupAdminNetEntity(groupId, userId)
        handleApiResponse(this.messageApi.requestRemoveGroupAdminV1(requestRemoveGroupAdminNetEntity)).success
    }

    /**
     * The caller builds the report entity. It is forwarded unchanged, and the Boolean body is
     * returned.
     */
    override suspend fun requestReportMessage(entity: RequestReportMessageNetEntity): Boolean  = executeNetworkRequest {
        messageApi.requestReportMessageV1(entity).handleApiResponse()
    }

    /**
     * Takes sensitive-word ids, not word text, for the given group. They are sent positionally as
     * (groupId, ids).
     */
    override suspend fun requestUpdateGroupSensitiveWord(groupId: String, ids: List<String>): Boolean = executeNetworkRequest {
        val requestMessageSensitiveWordUpdateNetEntity = RequestMessageSensitiveWordUpdateNetEntity(groupId, ids)
        handleApiResponse(this.messageApi.requestUpdateGroupSensitiveWordV1(requestMessageSensitiveWordUpdateNetEntity))
    }

    /**
     * newMsg and newExt are both nullable and are forwarded as given alongside messageId. Either
     * one can be left null to update only the other.
     */
    override suspend fun requestUpdateMessage(messageId: String, newMsg: MessagesNewRequestNetEntity?, newExt: MessagesNewExtRequestNetEntity?): Boolean = executeNetworkRequest {
        val requestUpdateMessageNetEntity = RequestUpdateMessageNetEntity(messageId, newMsg, newExt)
        handleApiResponse(this.messageApi.requestUpdateMessageV1(requestUpdateMessageNetEntity))
    }

    /**
     * Forwards the caller's voice report entity unchanged and returns the Boolean body.
     */
    override suspend fun requestVoiceReport(entity: RequestVoiceReportNetEntity): Boolean = executeNetworkRequest {
        messageApi.requestVoiceReportV1(entity).handleApiResponse()
    }

    /**
     * Forwards the caller's upload entity unchanged. The returned Boolean is the unwrapped
     * response body.
     */
    override suspend fun uploadGroupFile(entity: RequestUploadGroupFileNetEntity): Boolean = executeNetworkRequest {
        messageApi.uploadGroupFileV1(entity).handleApiResponse()
    }

    companion object {
        private const val TAG = "MessageNetworkService"
    }
}
