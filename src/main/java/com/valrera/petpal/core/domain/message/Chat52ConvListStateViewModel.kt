package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * 会话页 ViewModel 链的一环（会话列表状态），位于 Chat50 之后。
 * Its constructor is the one Chat52ConvListStateViewModel_Factory calls. It holds the conversation-list state the later
 * links (Chat58 observers, Chat70 hide, PetAiChatViewModel) read and write: the current list lives in
 * IChatDataMemoryRepository (one list per owner user), the persisted copy in IMessageRepository's IM conversation cache,
 * and the total unread count of the message centre from the network in [totalUnreadFromNetState].
 */
open class Chat52ConvListStateViewModel(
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
) : Chat50SysMsgViewModel(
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

    companion object {
        private val _totalUnreadFromNetState = MutableStateFlow<Int?>(null)

        /** Total unread count from the last message-centre request (null until the first one); Main103 shows it on the tab. */
        val totalUnreadFromNetState: StateFlow<Int?> = _totalUnreadFromNetState

        fun updateTotalUnreadFromNet(totalUnread: Int?) {
            _totalUnreadFromNetState.value = totalUnread
        }
    }

    /** The conversation list currently shown (the memory repository's current owner list). */
    protected val _chatConversationsList: StateFlow<List<ConversationListItemUiEntity>>
        get() = chatDataMemoryRepository.observeCurrentConversationList()

    /** Snapshot of the current list, or null when no user is logged in (no list to update). */
    fun currentConversationListSnapshot(): List<ConversationListItemUiEntity>? {
        val ownerUserId = userRepository.obtainUserId()
        if (ownerUserId.isNullOrBlank()) return null
        return chatDataMemoryRepository.obtainCurrentConversationListSnapshot()
    }

    /**
     * Publishes [list] as the current conversation list of the logged-in user. An unchanged list is not published again
     * unless [forceUpdate] is set.
     */
    fun publishConversationListMemory(list: List<ConversationListItemUiEntity>, forceUpdate: Boolean = false) {
        val ownerUserId = userRepository.obtainUserId()
        if (ownerUserId.isNullOrBlank()) return
        if (!forceUpdate && chatDataMemoryRepository.obtainCurrentConversationListSnapshot() == list) return
        chatDataMemoryRepository.publishConversationList(
            ownerUserId = ownerUserId,
            items = list,
            playShowAnim = 0,
            publishToCurrent = true,
        )
    }

    /** Persists [list] as the IM conversation list cache of the logged-in user. */
    suspend fun saveImConversationListCache(list: List<ConversationListItemUiEntity>) {
        val ownerUserId = userRepository.obtainUserId()
        if (ownerUserId.isNullOrBlank()) return
        withContext(Dispatchers.IO) {
            messageRepository.saveImConversationListCache(ownerUserId, list)
        }
    }
}
