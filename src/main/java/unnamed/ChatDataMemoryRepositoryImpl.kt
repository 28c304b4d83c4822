/*
 * Holds chat state in memory: per-owner conversation lists and unread totals, plus
 * per-conversation message lists and display windows, each as a MutableStateFlow that readers
 * observe and writers replace. The owner maps are keyed by owner id, and every per-conversation
 * map by the composite key from buildConversationKey, so owner-wide clears find their entries by
 * prefix. Each write checks its inputs, takes lock, rebuilds the list through buildMessageList or
 * buildDisplayWindow, stores it and touches a DeferredCacheEvictor. Display windows also carry
 * overlays, which applyDisplayOverlays copies onto matching entities. Message-list writes carry a
 * page sequence, so an older page never replaces a newer one.
 */
package unnamed

import com.valrera.petpal.core.domain.message.IChatDataMemoryRepository
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageDisplayIdentityResolver
import com.valrera.petpal.core.entity.message.MessageDisplayOverlayEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * All state lives in the maps and flows of this instance. Callers get the same flow object per key
 * until that key is evicted.
 */
class ChatDataMemoryRepositoryImpl : IChatDataMemoryRepository {

    companion object {
        /**
         * Message lists and display windows are in ascending timestamp order (the order the list
         * flow anomaly reporter checks); equal timestamps keep their input order.
         */
        private val MessageListComparator = compareBy<HxMessageCacheEntity> { it.timestamp }
        private val MessageDisplayComparator = compareBy<HxMessageCacheEntity> { it.timestamp }

        private fun buildConversationKey(
            ownerUserId: String,
            conversationId: String,
            chatType: HxChatType
        ): String {
            // Example: owner "u1" and conversation "c9" give "u1||c9||" followed by the chat
            // type's enum name. evictMessageListsForOwner and evictDisplayWindowsForOwner depend
            // on this layout, since they select keys that start with the owner id followed by
            // "||".
            return "$ownerUserId||$conversationId||${chatType.name}"
        }

        private fun buildMessageList(
            conversationId: String,
            chatType: HxChatType,
            entities: List<HxMessageCacheEntity>,
            messageCount: Int
        ): List<HxMessageCacheEntity> {
            // A zero or negative count still keeps one message. Example: messageCount 0 gives
            // takeLast(1).
            val safeLimit = messageCount.coerceAtLeast(1)
            // Deduplicate by memory key, keeping the last occurrence.
            val filtered = entities
                .filter { it.conversationId == conversationId && it.chatType == chatType }
                .filter { MessageDisplayIdentityResolver.buildCacheMemoryKey(it).isNotBlank() }
                .associateBy { MessageDisplayIdentityResolver.buildCacheMemoryKey(it) }
                .values
                .sortedWith(MessageListComparator)
            // Example: messageCount 3 and timestamps 5, 1, 9, 7 sort to 1, 5, 7, 9, and takeLast
            // keeps 5, 7, 9, so the newest messages survive the trim.
            return filtered.takeLast(safeLimit)
        }
    }

    /**
     * Guards compound steps across several maps, such as a getOrPut followed by a set, or a
     * version check followed by a write. The ConcurrentHashMaps alone make only single operations
     * atomic.
     */
    private val lock = Any()

    /**
     * These three flows mirror the one owner last published with publishToCurrent.
     * clearCurrentConversation resets them to null, an empty list and zero.
     */
    private val currentOwnerIdState = MutableStateFlow<String?>(null)
    private val currentConversationListState = MutableStateFlow<List<ConversationListItemUiEntity>>(emptyList())
    private val currentTotalUnreadState = MutableStateFlow(0)

    private val conversationLists = ConcurrentHashMap<String, MutableStateFlow<List<ConversationListItemUiEntity>>>()
    private val conversationUnreadCounts = ConcurrentHashMap<String, MutableStateFlow<Int>>()
    private val messageLists = ConcurrentHashMap<String, MutableStateFlow<List<HxMessageCacheEntity>>>()
    /**
     * Holds the last page sequence applied per conversation key. It is removed on eviction, so the
     * next page after an eviction is accepted whatever its sequence.
     */
    private val messageListVersions = ConcurrentHashMap<String, Long>()
    private val displayWindows = ConcurrentHashMap<String, MutableStateFlow<List<HxMessageCacheEntity>>>()
    /**
     * The inner map is a plain mutable map, and it is read and changed only inside
     * synchronized(lock) blocks.
     */
    private val displayOverlays = ConcurrentHashMap<String, MutableMap<String, MessageDisplayOverlayEntity>>()

    // Idle entries are evicted under the lock, and only while no screen collects their flow.
    private val messageListEvictor = DeferredCacheEvictor { key ->
        synchronized(lock) {
            // A key that is already gone counts as zero subscribers, and evicting it again does
            // nothing because remove returns null.
            if ((messageLists[key]?.subscriptionCount?.value ?: 0) == 0) evictMessageWindowLocked(key)
        }
    }
    private val displayWindowEvictor = DeferredCacheEvictor { key ->
        synchronized(lock) {
            if ((displayWindows[key]?.subscriptionCount?.value ?: 0) == 0) evictDisplayWindowLocked(key)
        }
    }

    /**
     * Drops only this owner's display windows and their overlays. Message lists, the conversation
     * list and the current-owner flows stay as they are.
     */
    override fun clearOwnerState(ownerUserId: String) {
        if (ownerUserId.isBlank()) {
            return
        }

        synchronized(lock) {
            evictDisplayWindowsForOwner(ownerUserId)
        }
    }

    override fun clearConversationList(ownerUserId: String) {
        if (ownerUserId.isBlank()) {
            return
        }

        synchronized(lock) {
            // The owner's flow objects are kept but emptied, so existing collectors see an empty
            // list and a zero unread count instead of being cut off.
            conversationLists[ownerUserId]?.value = emptyList()
            conversationUnreadCounts[ownerUserId]?.value = 0
            // This also removes the owner's display windows, because evictMessageListsForOwner
            // ends by calling evictDisplayWindowsForOwner.
            evictMessageListsForOwner(ownerUserId)
            if (currentOwnerIdState.value == ownerUserId) {
                // clearCurrentConversation evicts this same owner again, which finds nothing left,
                // and then resets the current flows.
                clearCurrentConversation()
            }
        }
    }

    /**
     * Resets the current-owner flows and drops that owner's message lists and display windows. The
     * owner's entry in conversationLists is left untouched.
     */
    override fun clearCurrentConversationList() {
        synchronized(lock) {
            clearCurrentConversation()
        }
    }

    override fun clearMessageList(ownerUserId: String, conversationId: String, chatType: HxChatType) {
        if (ownerUserId.isBlank() || conversationId.isBlank() || chatType == HxChatType.UNKNOWN) {
            return
        }

        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            // Eviction also removes the page version, so after a clear a publish with any sequence
            // is accepted.
            evictMessageWindowLocked(conversationKey)
            messageListEvictor.clearScheduled(conversationKey)
        }
    }

    override fun clearMessageListByOwner(ownerUserId: String) {
        if (ownerUserId.isBlank()) {
            return
        }

        synchronized(lock) {
            evictMessageListsForOwner(ownerUserId)
        }
    }

    override fun updateMessageOverlay(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        entityId: String,
        overlay: MessageDisplayOverlayEntity
    ) {
        if (
            ownerUserId.isBlank() ||
            conversationId.isBlank() ||
            chatType == HxChatType.UNKNOWN ||
            entityId.isBlank()
        ) {
            return
        }

        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            // A blank msgMainId on the overlay is filled from entityId. Example: msgMainId "" with
            // entityId "m1" is stored with msgMainId "m1".
            val overlayEntity = overlay.copy(
                msgMainId = overlay.msgMainId.ifBlank { entityId }
            )
            // The overlay is stored even when no display window exists yet. refreshDisplayWindow
            // then does nothing, and the overlay is applied when a window is built later, unless
            // that build prunes it.
            displayOverlays
                .getOrPut(conversationKey) { mutableMapOf() }[entityId] = overlayEntity
            refreshDisplayWindow(conversationKey)
            // Unlike the clear and id-change paths, this touches the evictor even when no display
            // window exists for the key.
            displayWindowEvictor.touch(conversationKey)
        }
    }

    override fun clearMessageOverlay(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        entityId: String,
        stableKey: String
    ) {
        if (
            ownerUserId.isBlank() ||
            conversationId.isBlank() ||
            chatType == HxChatType.UNKNOWN ||
            entityId.isBlank()
        ) {
            return
        }

        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            displayOverlays[conversationKey]?.remove(entityId)
            // Reapplying the remaining overlays copies any entity that lost its overlay with a
            // null displayOverlay.
            refreshDisplayWindow(conversationKey)
            if (displayWindows.containsKey(conversationKey)) {
                displayWindowEvictor.touch(conversationKey)
            }
        }
    }

    override fun resolveStableDisplayKey(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        entity: HxMessageCacheEntity
    ): String {
        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            // The returned key depends only on the entity, so it is the same key that
            // applyDisplayOverlays and buildDisplayWindow compute to match overlays.
            return MessageDisplayIdentityResolver.buildCacheDisplayKey(entity)
        }
    }

    override fun recordHxMessageIdChanged(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        entityId: String,
        stableKey: String
    ) {
        // Equal ids or a blank id leave the window untouched. Otherwise only a refresh runs, which
        // recomputes each entity's stableDisplayKey and reapplies overlays.
        if (
            ownerUserId.isBlank() ||
            conversationId.isBlank() ||
            chatType == HxChatType.UNKNOWN ||
            entityId.isBlank() ||
            stableKey.isBlank() ||
            entityId == stableKey
        ) {
            return
        }

        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            refreshDisplayWindow(conversationKey)
            if (displayWindows.containsKey(conversationKey)) {
                displayWindowEvictor.touch(conversationKey)
            }
        }
    }

    override fun observeCurrentConversationOwnerUserId(): StateFlow<String?> {
        return currentOwnerIdState
    }

    override fun observeCurrentConversationList(): StateFlow<List<ConversationListItemUiEntity>> {
        return currentConversationListState
    }

    override fun observeCurrentTotalUnread(): StateFlow<Int> {
        return currentTotalUnreadState
    }

    /**
     * The returned flow exposes the same mutable instance that later publishes and merges write
     * into. That holds until the key is evicted; after that, a new call creates a fresh flow.
     */
    override fun observeMessageList(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType
    ): StateFlow<List<HxMessageCacheEntity>> {
        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            val stateFlow = messageLists.getOrPut(conversationKey) {
                MutableStateFlow(emptyList())
            }
            messageListEvictor.touch(conversationKey)
            return stateFlow
        }
    }

    override fun observeMessageDisplayWindow(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType
    ): StateFlow<List<HxMessageCacheEntity>> {
        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            val stateFlow = displayWindows.getOrPut(conversationKey) {
                MutableStateFlow(emptyList())
            }
            displayWindowEvictor.touch(conversationKey)
            return stateFlow
        }
    }

    /**
     * Reads without the lock, which relies on the thread-safe get of ConcurrentHashMap. An unknown
     * owner gives an empty list.
     */
    override fun obtainConversationListSnapshot(ownerUserId: String): List<ConversationListItemUiEntity> {
        return conversationLists[ownerUserId]?.value.orEmpty()
    }

    override fun obtainCurrentConversationListSnapshot(): List<ConversationListItemUiEntity> {
        return currentConversationListState.value
    }

    override fun obtainMessageListSnapshot(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType
    ): List<HxMessageCacheEntity> {
        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            val snapshot = messageLists[conversationKey]?.value ?: emptyList()
            // Touches the evictor only for a non-empty list, whereas the display-window snapshot
            // touches whenever the key exists, even if its list is empty.
            if (snapshot.isNotEmpty()) {
                messageListEvictor.touch(conversationKey)
            }
            return snapshot
        }
    }

    override fun obtainMessageDisplayWindowSnapshot(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType
    ): List<HxMessageCacheEntity> {
        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            val snapshot = displayWindows[conversationKey]?.value ?: emptyList()
            if (displayWindows.containsKey(conversationKey)) {
                displayWindowEvictor.touch(conversationKey)
            }
            return snapshot
        }
    }

    override fun mergeMessageList(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        incomingMessages: List<HxMessageCacheEntity>,
        pageSize: Int,
        pageSequence: Long
    ) {
        if (ownerUserId.isBlank() || conversationId.isBlank() || chatType == HxChatType.UNKNOWN) {
            return
        }

        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            // Ignore pages older than the last one applied.
            val currentVersion = messageListVersions[conversationKey]
            // An equal sequence is still applied. Example: with version 4 stored, sequence 3
            // returns here, while 4 and 5 are merged.
            if (pageSequence < (currentVersion ?: Long.MIN_VALUE)) {
                return
            }

            val currentMessages = messageLists.getOrPut(conversationKey) {
                MutableStateFlow(emptyList())
            }.value
            // Incoming messages come after the current ones in the concatenation, so for a
            // duplicate memory key the incoming copy wins. pageSize bounds the whole merged list,
            // not just the page. Example: 20 cached, 5 newer incoming and pageSize 20 keep the
            // newest 20, which drops the 5 oldest.
            val mergedMessages = buildMessageList(
                conversationId = conversationId,
                chatType = chatType,
                entities = currentMessages + incomingMessages,
                messageCount = pageSize
            )
            messageLists.getOrPut(conversationKey) { MutableStateFlow(emptyList()) }.value = mergedMessages
            messageListVersions[conversationKey] = pageSequence
            messageListEvictor.touch(conversationKey)
        }
    }

    override fun appendDbPageSnapshot(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        incomingMessages: List<HxMessageCacheEntity>,
        reason: String
    ) {
        if (ownerUserId.isBlank() || conversationId.isBlank() || chatType == HxChatType.UNKNOWN) {
            return
        }

        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            val currentMessages = displayWindows.getOrPut(conversationKey) {
                MutableStateFlow(emptyList())
            }.value
            // buildDisplayWindow's ownerUserId parameter is used as the key into displayOverlays,
            // so the conversation key is passed here. No messageWindow is given, so the merged
            // window is not trimmed.
            val mergedMessages = buildDisplayWindow(
                ownerUserId = conversationKey,
                conversationId = conversationId,
                chatType = chatType,
                entities = currentMessages + incomingMessages
            )
            displayWindows.getOrPut(conversationKey) { MutableStateFlow(emptyList()) }.value = mergedMessages
            displayWindowEvictor.touch(conversationKey)
        }
    }

    override fun mergeDbMessages(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        incomingMessages: List<HxMessageCacheEntity>,
        reason: String
    ) {
        if (ownerUserId.isBlank() || conversationId.isBlank() || chatType == HxChatType.UNKNOWN) {
            return
        }

        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            // Blank ids are excluded from the set, so current messages with a blank msgMainId are
            // never removed by this step and are deduplicated only by display key.
            val incomingMessageIds = incomingMessages.map(HxMessageCacheEntity::msgMainId)
                .filter(String::isNotBlank)
                .toSet()
            val retainedMessages = displayWindows.getOrPut(conversationKey) {
                MutableStateFlow(emptyList())
            }.value.filterNot { it.msgMainId in incomingMessageIds }
            val mergedMessages = buildDisplayWindow(
                ownerUserId = conversationKey,
                conversationId = conversationId,
                chatType = chatType,
                entities = retainedMessages + incomingMessages
            )
            displayWindows.getOrPut(conversationKey) { MutableStateFlow(emptyList()) }.value = mergedMessages
            displayWindowEvictor.touch(conversationKey)
        }
    }

    /**
     * Removes one conversation's display window and overlays. Its message list and page version
     * stay.
     */
    override fun clearConversationDisplayState(ownerUserId: String, conversationId: String, chatType: HxChatType) {
        if (ownerUserId.isBlank() || conversationId.isBlank() || chatType == HxChatType.UNKNOWN) {
            return
        }

        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            evictDisplayWindowLocked(conversationKey)
            displayWindowEvictor.clearScheduled(conversationKey)
        }
    }

    override fun publishConversationList(
        ownerUserId: String,
        conversations: List<ConversationListItemUiEntity>,
        playShowAnim: Int,
        publishToCurrent: Boolean
    ) {
        if (ownerUserId.isBlank()) {
            return
        }

        synchronized(lock) {
            val currentValue = conversationLists
                .getOrPut(ownerUserId) { MutableStateFlow(emptyList()) }
            val unreadState = conversationUnreadCounts
                .getOrPut(ownerUserId) { MutableStateFlow(0) }
            // The total unread is the sum of the items' unread counts.
            val totalUnread = conversations.sumOf { it.unreadCount }

            // The owner's list is replaced wholesale, not merged.
            currentValue.value = conversations
            unreadState.value = totalUnread
            // The shared current-conversation flows follow the owner that publishes to current.
            if (publishToCurrent) {
                currentOwnerIdState.value = ownerUserId
                currentConversationListState.value = conversations
                currentTotalUnreadState.value = totalUnread
            }
        }
    }

    override fun publishDbSnapshot(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        dbMessages: List<HxMessageCacheEntity>,
        reason: String,
        messageWindow: Int
    ) {
        if (ownerUserId.isBlank() || conversationId.isBlank() || chatType == HxChatType.UNKNOWN) {
            return
        }

        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            // The window is rebuilt from dbMessages alone, and the current window's contents are
            // discarded. Because take keeps the front of the ascending order, messageWindow keeps
            // the oldest entries. Example: window 2 and timestamps 3, 1, 2 give 1, 2, and window 0
            // is raised to 1.
            val mergedMessages = buildDisplayWindow(
                ownerUserId = conversationKey,
                conversationId = conversationId,
                chatType = chatType,
                entities = dbMessages,
                messageWindow = messageWindow
            )
            displayWindows.getOrPut(conversationKey) { MutableStateFlow(emptyList()) }.value = mergedMessages
            displayWindowEvictor.touch(conversationKey)
        }
    }

    override fun publishMessageList(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        messages: List<HxMessageCacheEntity>,
        messageCount: Int,
        pageSequence: Long
    ) {
        if (ownerUserId.isBlank() || conversationId.isBlank() || chatType == HxChatType.UNKNOWN) {
            return
        }

        synchronized(lock) {
            val conversationKey = buildConversationKey(
                ownerUserId = ownerUserId,
                conversationId = conversationId,
                chatType = chatType
            )
            val currentVersion = messageListVersions[conversationKey]
            if (pageSequence < (currentVersion ?: Long.MIN_VALUE)) {
                return
            }

            // Unlike mergeMessageList, the current list is replaced rather than combined with
            // messages, under the same page-sequence guard.
            val mergedMessages = buildMessageList(
                conversationId = conversationId,
                chatType = chatType,
                entities = messages,
                messageCount = messageCount
            )
            messageLists.getOrPut(conversationKey) { MutableStateFlow(emptyList()) }.value = mergedMessages
            messageListVersions[conversationKey] = pageSequence
            messageListEvictor.touch(conversationKey)
        }
    }

    /**
     * Called only while lock is held, from clearConversationList and clearCurrentConversationList.
     * The previous owner is read before the flows are reset, so its cached conversations can be
     * evicted.
     */
    private fun clearCurrentConversation() {
        val ownerUserId = currentOwnerIdState.value
        if (ownerUserId != null) {
            evictMessageListsForOwner(ownerUserId)
        }

        currentOwnerIdState.value = null
        currentConversationListState.value = emptyList()
        currentTotalUnreadState.value = 0
    }

    private fun evictMessageListsForOwner(ownerUserId: String) {
        val ownerPrefix = "$ownerUserId||"
        // filter collects the matching keys into a new list before the forEach removes entries, so
        // the removals do not run over the view being iterated.
        messageLists.keys
            .filter { it.startsWith(ownerPrefix) }
            .forEach { key ->
                evictMessageWindowLocked(key)
                messageListEvictor.clearScheduled(key)
            }
        evictDisplayWindowsForOwner(ownerUserId)
    }

    private fun evictDisplayWindowsForOwner(ownerUserId: String) {
        val ownerPrefix = "$ownerUserId||"
        displayWindows.keys
            .filter { it.startsWith(ownerPrefix) }
            .forEach { key ->
                evictDisplayWindowLocked(key)
                displayWindowEvictor.clearScheduled(key)
            }
    }

    private fun evictMessageWindowLocked(conversationKey: String) {
        // The flow is emptied before it leaves the map, so current collectors see an empty list.
        // Those collectors get no later updates, because the next observe creates a new flow.
        messageLists.remove(conversationKey)?.value = emptyList()
        messageListVersions.remove(conversationKey)
    }

    private fun evictDisplayWindowLocked(conversationKey: String) {
        displayWindows.remove(conversationKey)?.value = emptyList()
        displayOverlays.remove(conversationKey)
    }

    private fun buildDisplayWindow(
        ownerUserId: String,
        conversationId: String,
        chatType: HxChatType,
        entities: List<HxMessageCacheEntity>,
        messageWindow: Int? = null
    ): List<HxMessageCacheEntity> {
        // Same pipeline as buildMessageList, but deduplicated by display key rather than memory
        // key. Without a messageWindow nothing is trimmed.
        val filtered = entities
            .filter { it.conversationId == conversationId && it.chatType == chatType }
            .filter { MessageDisplayIdentityResolver.buildCacheDisplayKey(it).isNotBlank() }
            .associateBy { MessageDisplayIdentityResolver.buildCacheDisplayKey(it) }
            .values
            .sortedWith(MessageDisplayComparator)
        val bounded = if (messageWindow == null) {
            filtered
        } else {
            filtered.take(messageWindow.coerceAtLeast(1))
        }
        // Drop overlays whose messages are no longer in the window.
        val activeDisplayKeys = bounded.mapTo(linkedSetOf()) {
            MessageDisplayIdentityResolver.buildCacheDisplayKey(it)
        }
        // filterNot copies the stale keys into a list first; removing from the map while iterating
        // its keys view directly would throw ConcurrentModificationException. The overlays are
        // looked up under the conversation key passed as ownerUserId.
        displayOverlays[ownerUserId]?.keys?.filterNot(activeDisplayKeys::contains)?.forEach { staleKey ->
            displayOverlays[ownerUserId]?.remove(staleKey)
        }
        return applyDisplayOverlays(ownerUserId, bounded)
    }

    private fun refreshDisplayWindow(conversationKey: String) {
        val currentEntities = displayWindows[conversationKey]?.value ?: return
        // Assigning a list equal to the current one causes no emission, because StateFlow skips
        // equal values. This step neither filters nor prunes overlays.
        displayWindows[conversationKey]?.value = applyDisplayOverlays(conversationKey, currentEntities)
    }

    private fun applyDisplayOverlays(
        ownerUserId: String,
        entities: List<HxMessageCacheEntity>
    ): List<HxMessageCacheEntity> {
        val overlays = displayOverlays[ownerUserId].orEmpty()
        return entities.map { entity ->
            val stableDisplayKey = MessageDisplayIdentityResolver.buildCacheDisplayKey(entity)
            val overlay = overlays[stableDisplayKey]

            // Returning the same instance when nothing changed keeps unchanged entities equal. The
            // rebuilt list then compares equal to the old one, and the StateFlow does not emit
            // again.
            if (entity.displayOverlay == overlay && entity.stableDisplayKey == stableDisplayKey) {
                entity
            } else {
                // An entity with no matching overlay is copied with displayOverlay null, which is
                // how a cleared overlay disappears from the window.
                entity.copy(
                    stableDisplayKey = stableDisplayKey,
                    displayOverlay = overlay
                )
            }
        }
    }
}
