/*
 * Builds an outgoing group invite message for a private chat and sends it in two steps through
 * IChatAction: first create and save, then send using the saved message's hxMessageId. The current
 * user is the sender. The group fields come from the group info repository, which is searched by
 * groupId and only by hxGroupId when groupId is blank. Bad parameters, a failed create and an
 * empty message id each return an error result, and in those cases nothing is sent.
 */
package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_CREATE_MESSAGE_ID_EMPTY
import com.valrera.petpal.core.entity.error.MSG_GROUP_INVITE_PARAM_INVALID
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.huanxinmsg.Msg24GroupInviteCacheEntity
import com.valrera.petpal.core.entity.map2.toResultEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType

/**
 * 构建并发送群聊邀请消息。
 */
class GroupInviteMsgSender(
    private val chatAction: IChatAction,
    private val myAccountRepository: IMyAccountRepository,
    private val groupBasicInfoCache: IGroupBasicInfoRepository,
) {
    /**
     * Both conversationId and sendTargetIdByNet are the target conversation, and chatType is fixed
     * to Chat, so the message always goes one-to-one from the current user.
     */
    private suspend fun buildGroupInviteMessage(
        conversationId: String,
        groupId: String,
        hxGroupId: String,
    ): HxMessageCacheEntity {
        val currentUser = myAccountRepository.obtainUserInfo()
        return HxMessageCacheEntity(
            conversationId = conversationId,
            type = HxMessageContentType.GROUP_INVITE,
            direction = HxMessageDirection.OUT,
            timestamp = System.currentTimeMillis(),
            from = currentUser.userId,
            fromUserName = currentUser.nickName,
            fromUserAvatar = currentUser.image,
            sendTargetIdByNet = conversationId,
            chatType = HxChatType.Chat,
            extGroupInvite = obtainGroupInviteExt(
                groupId = groupId,
                hxGroupId = hxGroupId,
            ),
        )
    }

    private suspend fun obtainGroupInviteExt(
        groupId: String,
        hxGroupId: String,
    ): Msg24GroupInviteCacheEntity {
        // groupId wins when both ids are given: groupId "g1" with hxGroupId "h1" looks up only
        // "g1". With both blank, no lookup runs.
        val groupBasicInfo = when {
            groupId.isNotBlank() -> groupBasicInfoCache.obtainGroupBasicInfoByGroupId(groupId)
            hxGroupId.isNotBlank() -> groupBasicInfoCache.obtainGroupBasicInfoByHxGroupId(hxGroupId)
            else -> null
        }

        // Ids passed in by the caller are kept, and only a blank id is filled from the lookup. The
        // group name and avatar always come from the lookup.
        return Msg24GroupInviteCacheEntity(
            groupId = if (groupId.isBlank()) groupBasicInfo?.groupId.orEmpty() else groupId,
            hxGroupId = if (hxGroupId.isBlank()) groupBasicInfo?.hxGroupId.orEmpty() else hxGroupId,
            groupName = groupBasicInfo?.groupName.orEmpty(),
            groupAvatar = groupBasicInfo?.groupAvatar.orEmpty(),
        )
    }

    suspend fun sendGroupInviteToPrivateConversation(
        targetConversationId: String,
        groupId: String,
        hxGroupId: String,
    ): ResultEntity {
        // A blank target, or two blank group ids, fails with MSG_GROUP_INVITE_PARAM_INVALID before
        // any user or group lookup.
        if (targetConversationId.isBlank() || (groupId.isBlank() && hxGroupId.isBlank())) {
            return MSG_GROUP_INVITE_PARAM_INVALID
        }

        val inviteMessage = buildGroupInviteMessage(
            conversationId = targetConversationId,
            groupId = groupId,
            hxGroupId = hxGroupId,
        )
        val createResult = chatAction.createAndSaveMessage(
            message = inviteMessage,
            type = HxChatType.Chat,
        )
        // A failed create returns its own converted result. A successful create with a blank
        // hxMessageId returns MSG_CREATE_MESSAGE_ID_EMPTY, because sending needs that id.
        if (!createResult.isSuccess || createResult.currentHxMessageId.isBlank()) {
            return if (!createResult.isSuccess) createResult.toResultEntity() else MSG_CREATE_MESSAGE_ID_EMPTY
        }

        return chatAction.sendExistingMessage(
            messageId = createResult.currentHxMessageId,
        ).toResultEntity()
    }

}
