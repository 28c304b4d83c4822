/*
 * Turns cached chat messages and chat item UI entities into display-ready forms for chat history,
 * forward previews and merge-forward details. Each public entry builds a
 * MessageDisplayContextEntity tagged with its scene and passes it, with the messages, to
 * toDisplayMessage or toDisplayDetail. History and preview paths first gather non-blank sender
 * ids, deduplicate them and load basic user info in one repository call, keyed by userId. The
 * merge-forward detail paths skip that lookup and pass a context holding only the scene.
 */
package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.map2.toDisplayDetail
import com.valrera.petpal.core.entity.map2.toDisplayMessage
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageDisplayContextEntity
import com.valrera.petpal.core.entity.message.MessageDisplaySceneEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity

class MsgDisplayResolver(
    private val userInfoRepository: IUserInfoRepository
) {

    /**
     * contextMessages defaults to hxMessages, so a wider list can fill latestHxMessageMap without
     * widening the user lookup, which uses senders from hxMessages only. When hxMessageId values
     * repeat, associateBy keeps the last message.
     */
    suspend fun buildHistoryDisplayContext(
        hxMessages: List<HxMessageCacheEntity>,
        contextMessages: List<HxMessageCacheEntity> = hxMessages
    ): MessageDisplayContextEntity {
        return MessageDisplayContextEntity(
            scene = MessageDisplaySceneEntity.CHAT_HISTORY,
            latestHxMessageMap = contextMessages.associateBy { it.hxMessageId },
            userInfoMap = obtainUserInfoMap(
                hxMessages.mapNotNull { it.from.takeIf { senderId -> senderId.isNotBlank() } }
            )
        )
    }

    suspend fun resolveItemForwardPreviewMessages(
        previewMessages: List<MessageChatItemUiEntity>
    ): List<MessageChatItemUiEntity> {
        return resolvePreviewMessages(
            previewMessages = previewMessages,
            scene = MessageDisplaySceneEntity.ITEM_FORWARD_PREVIEW
        )
    }

    suspend fun resolveMergeForwardDetail(
        detail: MergeForwardDetailEntity?
    ): MergeForwardDetailEntity? {
        if (detail == null) {
            return null
        }
        // No user info is fetched here, so the context carries only the scene.
        return toDisplayDetail(detail,
            context = MessageDisplayContextEntity(scene = MessageDisplaySceneEntity.MERGE_FORWARD_DETAIL)
        )
    }

    suspend fun resolveMergeForwardDetailMessages(
        messages: List<MessageChatItemUiEntity>
    ): List<MessageChatItemUiEntity> {
        // An empty list is returned as the same instance without building a context.
        if (messages.isEmpty()) {
            return messages
        }
        val context = MessageDisplayContextEntity(
            scene = MessageDisplaySceneEntity.MERGE_FORWARD_DETAIL
        )
        return messages.map { message ->
            toDisplayMessage(message, context)
        }
    }

    suspend fun resolveMergeForwardPreviewMessages(
        previewMessages: List<MessageChatItemUiEntity>
    ): List<MessageChatItemUiEntity> {
        return resolvePreviewMessages(
            previewMessages = previewMessages,
            scene = MessageDisplaySceneEntity.MERGE_FORWARD_PREVIEW
        )
    }

    /**
     * For ids ["a","b","a"] the repository receives ["a","b"]. A null result becomes an empty map,
     * and entries sharing a userId collapse to the last one returned.
     */
    private suspend fun obtainUserInfoMap(userIds: List<String>): Map<String, UserBasicInfoCacheEntity> {
        return if (userIds.isEmpty()) {
            emptyMap()
        } else {
            userInfoRepository.obtainUserBasicInfoList(
                userIds.distinct()
            ).orEmpty().associateBy { it.userId }
        }
    }

    private suspend fun resolvePreviewMessages(
        previewMessages: List<MessageChatItemUiEntity>,
        scene: MessageDisplaySceneEntity
    ): List<MessageChatItemUiEntity> {
        // Returning early skips the repository call for an empty preview list.
        if (previewMessages.isEmpty()) {
            return previewMessages
        }
        val context = MessageDisplayContextEntity(
            scene = scene,
            userInfoMap = obtainUserInfoMap(collectUserIds(previewMessages))
        )
        return previewMessages.map { message ->
            toDisplayMessage(message, context)
        }
    }

    // Sender of the message itself plus the sender of the quoted message, if any
    private fun collectUserIds(message: MessageChatItemUiEntity?): List<String> {
        if (message == null) {
            return emptyList()
        }
        return buildList {
            message.senderId
                .takeIf { it.isNotBlank() }
                ?.let(::add)
            message.quote?.message?.senderId
                ?.takeIf { it.isNotBlank() }
                ?.let(::add)
        }
    }

    /**
     * For message A sent by u1 quoting u2 and message B sent by u2, flatMap gives [u1,u2,u2] and
     * distinct keeps first-seen order, giving [u1,u2].
     */
    private fun collectUserIds(messages: List<MessageChatItemUiEntity>): List<String> {
        return messages
            .flatMap { message -> collectUserIds(message) }
            .distinct()
    }
}
