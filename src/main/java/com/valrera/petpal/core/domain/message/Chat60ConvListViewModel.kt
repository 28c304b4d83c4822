package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.map.toNetworkString
import com.valrera.petpal.core.entity.message.ConversationListItemType
import dagger.hilt.android.qualifiers.ApplicationContext
import com.valrera.petpal.core.entity.message.MessageDetailQueryResponseNetEntity

/**
 * 会话页 ViewModel 链的一环（会话列表），位于 Chat58 之后。
 * Only the link itself is written here; its constructor is the one Chat60ConvListViewModel_Factory calls.
 */
open class Chat60ConvListViewModel(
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
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat58ConvListObsViewModel(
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

    /**
     * 标记某类互动消息（赞/评论/关注/系统）为已读：the like/comment/follow/system message list screens
     * call it when they open, before setResult(RESULT_OK) so the caller refreshes its counts.
     * false = the request failed.
     */
    suspend fun setMessageRead(messageType: ConversationListItemType): Boolean =
        runCatching { messageNet.requestMessageRead(messageType.toNetworkString()) }.getOrDefault(false)

    /**
     * 分页拉取某类互动消息详情. lastMessageId = the cursor of the last page (null = first page).
     * null = the request failed (callers then stop paging).
     */
    suspend fun obtainMessageDetailFromNet(
        messageType: ConversationListItemType,
        lastMessageId: Long? = null,
        pageSize: Int = 20,
    ): MessageDetailQueryResponseNetEntity? =
        runCatching {
            messageNet.requestMessageDetail(messageType.toNetworkString(), lastMessageId, pageSize)
        }.getOrNull()
}
