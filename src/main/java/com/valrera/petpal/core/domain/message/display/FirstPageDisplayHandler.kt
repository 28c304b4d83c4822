/*
 * Loads a conversation's first screen from the local message database in backward pages and
 * reports a growing, timestamp-ascending list after each page. loadFirstPageStream checks the
 * input and login state, then loadLocalDbStream loops: it fetches a batch, merges it into the
 * accumulated list, calls onPage, and moves the cursor to the batch's oldest message. Duplicates
 * are collapsed by display key, and seenKeys counts the distinct messages collected so far.
 */
package com.valrera.petpal.core.domain.message.display

import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class FirstPageDisplayHandler(private val chatAction: IChatAction) {

    /**
     * Messages sharing a non-blank clientTraceId count as one display item; otherwise the
     * hxMessageId is the key.
     */
    private fun displayBatchKey(entity: HxMessageCacheEntity): String =
        entity.clientTraceId.takeIf { it.isNotBlank() } ?: entity.hxMessageId

    private suspend fun loadLocalDbBatch(
        conversationId: String,
        type: HxChatType,
        anchorMsgId: String,
        batchSize: Int,
    ): List<HxMessageCacheEntity> = withContext(Dispatchers.IO) {
        // A blank anchor marks the first batch (the latest messages); later calls page backwards
        // from the previous batch's oldest id.
        if (anchorMsgId.isBlank()) {
            chatAction.getLatestNLocalMessagesFromConversation(conversationId, type, batchSize)
        } else {
            chatAction.getHistory(conversationId, type, anchorMsgId, batchSize)
        }
    }

    private suspend fun loadLocalDbStream(
        conversationId: String,
        type: HxChatType,
        limit: Int,
        onPage: suspend (List<HxMessageCacheEntity>) -> Unit,
    ): List<HxMessageCacheEntity> {
        val seenKeys = mutableMapOf<String, HxMessageCacheEntity>()
        // 按时间升序累积
        var mergedInOrder = emptyList<HxMessageCacheEntity>()
        var cursorMsgId = ""
        while (seenKeys.size < limit) {
            // With limit 50 the requests are 20, 20, then 10, assuming every message has a new
            // key.
            val batchSize = min(LOCAL_DB_BATCH_SIZE, limit - seenKeys.size)
            val batch = loadLocalDbBatch(
                conversationId, type, cursorMsgId,
                batchSize
            )
            if (batch.isEmpty()) break

            mergedInOrder = mergeBatchMessages(mergedInOrder, seenKeys, batch)
            onPage(mergedInOrder)

            // The oldest message in the batch becomes the anchor; stopping when it is blank or
            // unchanged prevents an endless loop on the same page.
            val nextCursor = batch.minByOrNull { it.timestamp }?.hxMessageId.orEmpty()
            if (nextCursor.isBlank() || nextCursor == cursorMsgId) break
            // A batch shorter than requested means local history is exhausted.
            if (batch.size < batchSize) {
                break
            }
            // 让出执行权后再拉取下一批
            yield()
            cursorMsgId = nextCursor
        }
        return mergedInOrder
    }

    /**
     * 合并新批次到已有结果，保持升序。
     */
    private fun mergeBatchMessages(
        existing: List<HxMessageCacheEntity>,
        seenKeys: MutableMap<String, HxMessageCacheEntity>,
        batch: List<HxMessageCacheEntity>,
    ): List<HxMessageCacheEntity> {
        batch.forEach { seenKeys[displayBatchKey(it)] = it }
        val batchKeys = batch.mapTo(mutableSetOf()) { displayBatchKey(it) }
        // An existing entry whose key reappears is replaced by the newer batch copy.
        val filteredExisting = existing.filterNot { displayBatchKey(it) in batchKeys }
        // Within one batch, associateBy keeps the last entry for each key.
        val batchSorted = batch.associateBy { displayBatchKey(it) }.values.sortedBy { it.timestamp }
        return mergeSortedMessages(filteredExisting, batchSorted)
    }

    /** 归并两路已按时间戳升序的消息列表。 */
    private fun mergeSortedMessages(
        left: List<HxMessageCacheEntity>,
        right: List<HxMessageCacheEntity>,
    ): List<HxMessageCacheEntity> {
        val result = ArrayList<HxMessageCacheEntity>(left.size + right.size)
        var i = 0
        var j = 0
        while (i < left.size || j < right.size) {
            when {
                i >= left.size -> result.add(right[j++])
                j >= right.size -> result.add(left[i++])
                // On equal timestamps the earlier accumulated messages stay ahead of the new
                // batch.
                left[i].timestamp <= right[j].timestamp -> result.add(left[i++])
                else -> result.add(right[j++])
            }
        }
        return result
    }

    /**
     * 首屏加载。
     * 仅使用本地 DB 数据进行首屏展示。未登录不加载 DB。
     */
    suspend fun loadFirstPageStream(
        conversationId: String,
        type: HxChatType,
        limit: Int,
        onPage: suspend (List<HxMessageCacheEntity>) -> Unit,
    ): List<HxMessageCacheEntity> {
        if (conversationId.isBlank() || type == HxChatType.UNKNOWN || limit <= 0) {
            return emptyList()
        }
        // A null login value counts as not logged in.
        if (chatAction.isLoggedIn().value != true) {
            return emptyList()
        }
        return loadLocalDbStream(conversationId, type, limit, onPage)
    }

    private companion object {
        const val LOCAL_DB_BATCH_SIZE = 20
    }
}
