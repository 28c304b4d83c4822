/*
 * Declares the chat module's in-memory state, split by owner user ID. There is one conversation
 * list per account plus a current-account view, and each conversation has a message list and a
 * display window keyed by owner, conversation ID and chat type. Each piece of state can be read as
 * a StateFlow to observe or as a one-off snapshot. Publish methods replace state, while merge and
 * append methods fold new data into what is already held. Clear methods drop state for an account,
 * a conversation or only its display. Overlays and the record of the temporary-to-formal id switch
 * are tied to messages through the key that resolveStableDisplayKey returns.
 */
package com.valrera.petpal.core.domain.message

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageDisplayOverlayEntity
import kotlinx.coroutines.flow.StateFlow

/**
 * `chat` 模块内存数据编排入口。
 *
 * 为会话列表 / 消息列表提供响应式状态。
 *
 * 两个最常用的方法：
 * - mergeDbMessages：读“增量信息”
 *   - 会把“已有内存缓存 + 新数据库结果”合并后再发布
 * - publishDbSnapshot：读“全量信息”
 *   - 不重新合并旧缓存，直接以这份结果作为新的页面展示结果
 */
interface IChatDataMemoryRepository {

    /** 观察会话列表页当前真正对外展示的会话列表。 */
    fun observeCurrentConversationList(): StateFlow<List<ConversationListItemUiEntity>>

    /**
     * Snapshot counterpart of observeCurrentConversationList, read once instead of collected.
     */
    fun obtainCurrentConversationListSnapshot(): List<ConversationListItemUiEntity>

    /** 观察当前会话列表数据归属的账号 ID。 */
    fun observeCurrentConversationOwnerUserId(): StateFlow<String?>

    /** 观察当前登录账号下的总未读数。 */
    fun observeCurrentTotalUnread(): StateFlow<Int>

    /** 将回源到的会话列表写入当前会话列表状态。 */
    fun publishConversationList(
        ownerUserId: String,
        items: List<ConversationListItemUiEntity>,
        playShowAnim: Int,
        publishToCurrent: Boolean = false,
    )

    /** 清空当前会话列表。 */
    fun clearCurrentConversationList()

    /** 按指定账号清空会话列表。 */
    fun clearConversationList(ownerUserId: String)

    /**
     * Snapshot of the list held for the given account, which need not be the current one. It is
     * the same per-account list that clearConversationList(ownerUserId) empties.
     */
    fun obtainConversationListSnapshot(ownerUserId: String): List<ConversationListItemUiEntity>

    /** 观察单个会话的消息列表。 */
    fun observeMessageList(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
    ): StateFlow<List<HxMessageCacheEntity>>

    /** 观察单个会话当前用于展示的消息窗口。 */
    fun observeMessageDisplayWindow(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
    ): StateFlow<List<HxMessageCacheEntity>>

    /** 获取单个会话合并后的原始消息列表快照。 */
    fun obtainMessageListSnapshot(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
    ): List<HxMessageCacheEntity>

    /** 获取单个会话当前展示窗口的消息快照。 */
    fun obtainMessageDisplayWindowSnapshot(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
    ): List<HxMessageCacheEntity>

    /** 发布单个会话的消息列表。 */
    fun publishMessageList(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>,
        playShowAnim: Int,
        rightInScreenTime: Long,
    )

    /** 将一批消息合并进单个会话的消息列表。 */
    fun mergeMessageList(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>,
        playShowAnim: Int,
        rightInScreenTime: Long,
    )

    /**
     * 将一次读库或本地写入后的“全量消息快照”直接发布到当前展示。
     *
     * 整体替换显示结果，而不是把旧条目和新条目再做一次合并。
     */
    fun publishDbSnapshot(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>,
        callLabel: String,
        playShowAnim: Int,
    )

    /**
     * 将一次读库或本地写入后的“增量消息结果”合并进内存缓存和当前展示。
     */
    fun mergeDbMessages(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>,
        callLabel: String,
    )

    /** 追加一页数据库读取结果。 */
    fun appendDbPageSnapshot(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>,
        callLabel: String,
    )

    /** 按指定账号清空消息列表与当前展示状态。 */
    fun clearMessageListByOwner(ownerUserId: String)

    /** 按指定账号清空内存状态。 */
    fun clearOwnerState(ownerUserId: String)

    /** 清空单个会话的消息列表查询缓存与展示状态。 */
    fun clearMessageList(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
    )

    /** 清空单个会话的展示状态。 */
    fun clearConversationDisplayState(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
    )

    /** 更新消息的展示 overlay 状态。 */
    fun updateMessageOverlay(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        targetMessageId: String,
        overlay: MessageDisplayOverlayEntity,
    )

    /** 清除消息的展示 overlay 状态。 */
    fun clearMessageOverlay(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        targetMessageId: String,
        reason: String,
    )

    /**
     * 记录消息关联键从临时 messageId 切换到正式 hxMessageId 的事实。
     */
    fun recordHxMessageIdChanged(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        oldHxMessageId: String,
        newHxMessageId: String,
    )

    /** 根据当前消息实体，解析出本地计算和 overlay 查询都能共用的稳定显示键。 */
    fun resolveStableDisplayKey(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        source: HxMessageCacheEntity,
    ): String
}
