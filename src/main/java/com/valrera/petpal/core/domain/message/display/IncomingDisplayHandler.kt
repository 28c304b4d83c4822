/*
 * Builds the message list to display for a conversation by reading local storage in pages through
 * IChatAction, starting with the latest messages and then continuing from an anchor message id.
 * Each page is merged into the running list. Entries that share a display key are replaced, and
 * ascending timestamp order is kept. After every page, the whole list so far is handed to a
 * callback. The refresh mode decides how many unique messages to gather before stopping.
 */
package com.valrera.petpal.core.domain.message.display

import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageDisplayRefreshModeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class IncomingDisplayHandler(
    private val chatAction: IChatAction
) {
    companion object {
        /**
         * Upper bound on each read, so a larger target is split into several reads: 45 becomes 20,
         * 20 and 5 when every row is new.
         */
        private const val LOCAL_DB_BATCH_SIZE = 20
    }

    // Messages are de-duplicated by client trace id, falling back to the server message id
    private fun displayBatchKey(entity: HxMessageCacheEntity): String {
        // A blank trace id falls back to the server id, so every message gets a key, and two
        // messages sharing a trace id collapse into one.
        return entity.clientTraceId.ifBlank { entity.hxMessageId }
    }

    private suspend fun loadLocalDbBatch(
        conversationId: String,
        chatType: HxChatType,
        anchorMsgId: String,
        batchSize: Int
    ): List<HxMessageCacheEntity> {
        // Reads run on the IO dispatcher; a blank anchor marks the first read of a refresh.
        return withContext(Dispatchers.IO) {
            if (anchorMsgId.isBlank()) {
                chatAction.getLatestNLocalMessagesFromConversation(
                    conversationId,
                    chatType,
                    batchSize
                )
            } else {
                chatAction.getHistory(
                    conversationId,
                    chatType,
                    anchorMsgId,
                    batchSize
                )
            }
        }
    }

    /**
     * Returns a new list ordered by timestamp and expects currentOrdered to be sorted already;
     * byDisplayKey is updated in place and is what the caller counts toward its target.
     */
    private fun mergeBatchMessages(
        currentOrdered: List<HxMessageCacheEntity>,
        byDisplayKey: MutableMap<String, HxMessageCacheEntity>,
        batchOrdered: List<HxMessageCacheEntity>
    ): List<HxMessageCacheEntity> {
        batchOrdered.forEach { msg ->
            byDisplayKey[displayBatchKey(msg)] = msg
        }
        // Batch entries replace existing ones with the same key, so a message read again shows its
        // newest state instead of appearing twice.
        val batchKeys = batchOrdered.mapTo(mutableSetOf(), ::displayBatchKey)
        val filteredCurrentOrdered = currentOrdered.filterNot { batchKeys.contains(displayBatchKey(it)) }
        // If one batch holds a key twice, associateBy keeps the later one; sortedBy is stable, so
        // equal timestamps keep batch order.
        val batchOrderedWithoutDup = batchOrdered.associateBy(::displayBatchKey).values.sortedBy { it.timestamp }
        return mergeSortedMessages(filteredCurrentOrdered, batchOrderedWithoutDup)
    }

    // Merges two lists already sorted by timestamp into one sorted list
    private fun mergeSortedMessages(
        left: List<HxMessageCacheEntity>,
        right: List<HxMessageCacheEntity>
    ): List<HxMessageCacheEntity> {
        val merged = ArrayList<HxMessageCacheEntity>(left.size + right.size)
        var i = 0
        var j = 0
        while (i < left.size || j < right.size) {
            when {
                i >= left.size -> {
                    merged.add(right[j++])
                }
                j >= right.size -> {
                    merged.add(left[i++])
                }
                // On equal timestamps the left entry goes first, which from mergeBatchMessages is
                // the list already built.
                left[i].timestamp <= right[j].timestamp -> {
                    merged.add(left[i++])
                }
                else -> {
                    merged.add(right[j++])
                }
            }
        }
        return merged
    }

    private fun resolveRefreshCount(
        refreshMode: MessageDisplayRefreshModeEntity,
        requestedMessageCount: Int,
        visibleMessageCount: Int
    ): Int = when (refreshMode) {
        MessageDisplayRefreshModeEntity.LATEST_TAIL -> requestedMessageCount
        MessageDisplayRefreshModeEntity.PAGE_APPEND,
        MessageDisplayRefreshModeEntity.ACTIVE_WINDOW_REALIGN,
        MessageDisplayRefreshModeEntity.SINGLE_MESSAGE_REFRESH,
        MessageDisplayRefreshModeEntity.DELETE_OR_RECALL_REFRESH -> {
            // Other modes take the larger count: requested 20 with visible 45 gives 45, so the
            // reload covers every visible message, while visible 10 gives 20.
            if (visibleMessageCount < requestedMessageCount) {
                requestedMessageCount
            } else {
                visibleMessageCount
            }
        }
    }

    suspend fun loadRefreshMessagesStream(
        hxConversationId: String,
        hxChatType: HxChatType,
        refreshMode: MessageDisplayRefreshModeEntity,
        requestedMessageCount: Int,
        visibleMessageCount: Int,
        onLocalBatch: suspend (List<HxMessageCacheEntity>) -> Unit
    ): List<HxMessageCacheEntity> {
        // Invalid input returns an empty list before any read, and onLocalBatch is never called.
        if (hxConversationId.isBlank() || hxChatType == HxChatType.UNKNOWN || requestedMessageCount <= 0) {
            return emptyList()
        }
        val targetCount = resolveRefreshCount(
            refreshMode = refreshMode,
            requestedMessageCount = requestedMessageCount,
            visibleMessageCount = visibleMessageCount
        )
        var latest = emptyList<HxMessageCacheEntity>()
        val byId = linkedMapOf<String, HxMessageCacheEntity>()
        var startMsgId = ""
        // Page backwards through the local DB, emitting each merged batch, until enough messages are collected
        while (byId.size < targetCount) {
            // Only unique keys grow byId, so duplicates across pages make the next read ask for
            // just the remaining shortfall.
            val pageSize = minOf(LOCAL_DB_BATCH_SIZE, targetCount - byId.size)
            val fetched = loadLocalDbBatch(hxConversationId, hxChatType, startMsgId, pageSize)
            if (fetched.isEmpty()) {
                break
            }
            latest = mergeBatchMessages(latest, byId, fetched)
            // The callback receives the full merged list after each page, not only the new rows.
            onLocalBatch(latest)
            val oldestId = fetched.minByOrNull { it.timestamp }?.hxMessageId.orEmpty()
            // Stop when there is no usable anchor, when the anchor did not move (which would
            // re-read the same page forever), or when a short page suggests no older rows remain.
            if (oldestId.isBlank() || oldestId == startMsgId || fetched.size < pageSize) {
                break
            }
            // Lets other coroutines run between pages and acts as a cancellation point.
            yield()
            startMsgId = oldestId
        }
        return latest
    }
}
