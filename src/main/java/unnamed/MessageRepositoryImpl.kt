/*
 * Implements the message repository with two separate caches. System-message parent items live as
 * one JSON string in messageCacheStore and are guarded by cacheMutex. Per-account IM conversation
 * lists (private, group, forward, hidden) are kept in memoryCache and mirrored to files in
 * diskCache, with their access guarded by conversationListMutex and disk work run inside
 * ioLimiter.withPermit. Conversation reads try memory first, then disk, merge the private and
 * group lists, and drop hidden conversations. A hidden conversation shows again once it has a
 * newer message, and its entry is then removed from the saved hidden list.
 */
package unnamed

import com.valrera.petpal.core.entity.map.MessageMapKt
import android.content.Context
import android.util.AtomicFile
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.valrera.petpal.core.domain.message.IMessageRepository
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.entity.map.toMessageCacheEntity
import com.valrera.petpal.core.entity.map.toMessageParentItemUiEntity
import com.valrera.petpal.core.entity.message.ConversationListHiddenEntity
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.ConversationOfflineCacheReadEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageContentQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.MessageParentItemCacheEntity
import com.valrera.petpal.core.entity.message.MessageParentItemUiEntity
import com.valrera.petpal.core.entity.message.MessageUnreadNumResponseNetEntity
import com.valrera.petpal.core.entity.message.OfflineReadSourceEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import java.io.FileOutputStream
import kotlin.text.Charsets

/**
 * Callers pass an account key. Empty keys make the conversation-list methods return empty results
 * or do nothing, while the contacts-apply unread methods fall back to getAccountCacheKey.
 */
internal class MessageRepositoryImpl(
    @ApplicationContext context: Context,
    private val accountRepository: IMyAccountRepository,
) : IMessageRepository {

/**
     * 从磁盘加载会话列表
     */
private suspend fun loadConversationList(accountKey: String): ConversationOfflineCacheReadEntity {
    // A missing file or an unreadable list becomes an empty list through orEmpty, so the merge
    // below always gets two lists.
    val (privateList, groupList) = if (!accountKey.isNullOrEmpty()) {
        diskCache.readList(diskCache.getFile(accountKey, "private")).orEmpty() to
                diskCache.readList(diskCache.getFile(accountKey, "group")).orEmpty()
    } else {
        emptyList<ConversationListItemUiEntity>() to emptyList()
    }
    val merged = mergeConversationLists(privateList, groupList)
    val displayList = mergeHiddenConversations(accountKey, merged)
    val readAt = diskCache.getLastModified(accountKey)
    // Memory is seeded only when the disk gave something, so an account with no files leaves
    // memoryCache unchanged. A lastModified of 0 or less is not recorded as a read time.
    if (privateList.isNotEmpty() || groupList.isNotEmpty()) {
        memoryCache.setPrivateList(accountKey, privateList)
        memoryCache.setGroupList(accountKey, groupList)
        if (readAt > 0L) {
            offlineReadTimestamps[accountKey] = readAt
        }
    }
    // EMPTY_LOCAL is chosen from the list after hidden conversations are filtered, so an account
    // whose every conversation is hidden still reports EMPTY_LOCAL rather than DISK.
    val source = if (displayList.isEmpty()) OfflineReadSourceEntity.EMPTY_LOCAL else OfflineReadSourceEntity.DISK
    return ConversationOfflineCacheReadEntity(
        conversationList = displayList,
        offlineReadSource = source,
        offlineCacheReadAt = readAt,
    )
}
internal val memoryCache = ConversationListMemoryCache()
internal val diskCache = ConversationDiskCache(context)
/**
 * A null or empty user id maps to the fixed "_default_account_" key, so this never returns an
 * empty string.
 */
internal fun getAccountCacheKey(): String {
    val userId = accountRepository.obtainUserId()
    return if (userId.isNullOrEmpty()) "_default_account_" else userId
}
private val messageCacheStore = MessageCacheStore(context)
/**
 * Holds the last save or disk-read time per account key. In the code shown, it is read and written
 * only while conversationListMutex is held.
 */
internal val offlineReadTimestamps = mutableMapOf<String, Long>()
    private suspend fun readMemoryConversationList(accountKey: String): ConversationOfflineCacheReadEntity? {
        // Memory counts only when it was last keyed to this same account. Otherwise the method
        // returns null, and the caller falls back to loadConversationList.
        val matchesMemoryAccount = !accountKey.isNullOrEmpty() && accountKey == memoryCache.getAccountKey()
        val memoryPrivate = if (matchesMemoryAccount) memoryCache.getPrivateList() else null
        val memoryGroup = if (matchesMemoryAccount) memoryCache.getGroupList() else null
        if (memoryPrivate == null && memoryGroup == null) return null
        val merged = mergeConversationLists(memoryPrivate.orEmpty(), memoryGroup.orEmpty())
        val displayList = mergeHiddenConversations(accountKey, merged)
        // A time recorded in memory wins; the file's last-modified time is used only when no time
        // was recorded for this account.
        val readAt = offlineReadTimestamps[accountKey] ?: diskCache.getLastModified(accountKey)
        val source = if (displayList.isEmpty()) OfflineReadSourceEntity.EMPTY_LOCAL else OfflineReadSourceEntity.MEMORY
        return ConversationOfflineCacheReadEntity(
            conversationList = displayList,
            offlineReadSource = source,
            offlineCacheReadAt = readAt,
        )
    }
companion object {
        /**
         * Two entries are the same conversation when both id and chatType match, whatever their
         * hiddenMessageTimestamp is.
         */
        private fun ConversationListHiddenEntity.isSameConversation(other: ConversationListHiddenEntity): Boolean {
            return conversationId == other.conversationId && chatType == other.chatType
        }

        private fun mergeConversationLists(
            privateList: List<ConversationListItemUiEntity>,
            groupList: List<ConversationListItemUiEntity>,
        ): List<ConversationListItemUiEntity> {
            // Private items come first, so distinctBy keeps the private copy when an id is in both
            // lists. The sort is stable, so equal timestamps keep that order. Example: private
            // [A(id1,t5)] and group [B(id1,t9), C(id2,t7)] give [C, A].
            return (privateList + groupList)
                .distinctBy { it.id }
                .sortedByDescending { it.timestamp }
        }
}
override suspend fun saveContactsApplyListUnreadNumCache(accountKey: String?, unreadNum: Int) {
    val key = if (accountKey.isNullOrEmpty()) getAccountCacheKey() else accountKey
    // Negative counts are stored as 0, for example -3 becomes 0; zero and positive values are
    // stored as given.
    val normalizedCount = if (unreadNum < 0) {
        0
    } else {
        unreadNum
    }
    if (!key.isNullOrEmpty()) {
        // The count is kept under the "contacts_apply_unread" preference of the account's own
        // store, which getUnreadCount is expected to read back.
        val unreadKey = intPreferencesKey("contacts_apply_unread")
        messageCacheStore.getAccountStore(key).edit { preferences ->
            preferences[unreadKey] = normalizedCount
        }
    }
}
override suspend fun obtainContactsApplyListUnreadNumCache(accountKey: String?): Int? {
    val key = if (accountKey.isNullOrEmpty()) getAccountCacheKey() else accountKey
    return messageCacheStore.getUnreadCount(key)
}
/**
 * Disk reads and writes for conversation lists run inside this limiter's withPermit, while the
 * mutex is already held.
 */
internal val ioLimiter = ConcurrencyLimiter(12, false)
    private suspend fun readHiddenConversationsFromDisk(accountKey: String?): List<ConversationListHiddenEntity> {
        // The hidden list cached in memory is reused only when memoryCache is keyed to this
        // account.
        if (!accountKey.isNullOrEmpty() && accountKey == memoryCache.getAccountKey()) {
            memoryCache.getHiddenList()?.let { return it }
        }
        val result = if (!accountKey.isNullOrEmpty()) {
            val file = diskCache.getFile(accountKey, "hidden")
            try {
                if (file.exists() && file.isFile) {
                    val content = file.readText(Charsets.UTF_8)
                    // A blank file or a missing file gives null, and any read or parse exception
                    // is printed and also gives null, so a damaged file reads as "nothing hidden".
                    if (content.isNullOrEmpty()) null else diskCache.gson.fromJson<List<ConversationListHiddenEntity>>(content, diskCache.otherListType)
                } else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null
        val hiddenList = result ?: emptyList()
        // Caching the result re-keys memoryCache to this account, so later memory lookups match
        // this account.
        if (!accountKey.isNullOrEmpty()) {
            memoryCache.setAccountKey(accountKey)
            memoryCache.setHiddenList(hiddenList)
        }
        return hiddenList
    }
    internal fun saveHiddenConversations(accountKey: String?, hiddenList: ArrayList<ConversationListHiddenEntity>) {
            // Entries without an id or with an UNKNOWN chat type are dropped before anything is
            // stored.
            val validList = hiddenList.filter {
                !it.conversationId.isNullOrEmpty() && it.chatType != HxChatType.UNKNOWN
            }
            // When entries share the same chatType and id, the first one is kept. Example: two
            // GroupChat#42 entries with hidden times 100 and 200 keep the one with time 100.
            val dedupList = validList.distinctBy { "${it.chatType.name}#${it.conversationId}" }
            // Memory is updated before the file write, so a failed write still leaves memory
            // showing the new list.
            if (!accountKey.isNullOrEmpty()) {
                memoryCache.setAccountKey(accountKey)
                memoryCache.setHiddenList(dedupList)
            }
            if (!accountKey.isNullOrEmpty()) {
                val file = diskCache.getFile(accountKey, "hidden")
                try {
                    val json = diskCache.gson.toJson(dedupList)
                    file.parentFile?.let { parent ->
                        if (!parent.exists()) parent.mkdirs()
                    }
                    // AtomicFile writes to a side file and commits only on finishWrite, so a
                    // reader never sees half-written JSON. failWrite rolls the attempt back, and
                    // the rethrown error reaches the outer catch, which only prints it.
                    val atomicFile = AtomicFile(file)
                    var output: FileOutputStream? = null
                    try {
                        output = atomicFile.startWrite()
                        output.write(json.toByteArray(Charsets.UTF_8))
                        atomicFile.finishWrite(output)
                    } catch (e: Throwable) {
                        if (output != null) atomicFile.failWrite(output)
                        throw e
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    // 过滤被隐藏的会话；隐藏后又有新消息的会话重新显示，并从隐藏列表中移除
    private suspend fun mergeHiddenConversations(
        accountKey: String?,
        list: List<ConversationListItemUiEntity>,
    ): List<ConversationListItemUiEntity> {
        // Empty input returns at once without touching the hidden list or re-keying memory.
        if (list.isEmpty()) return list
        val hiddenList = readHiddenConversationsFromDisk(accountKey)
        if (hiddenList.isEmpty()) return list
        val entitiesToRemove = mutableListOf<ConversationListHiddenEntity>()
        val filteredList = mutableListOf<ConversationListItemUiEntity>()
        for (item in list) {
            val extra = item.imConversationExtraData
            // Items without imConversationExtraData never match a hidden entry and are always
            // shown.
            val hiddenEntry = extra?.let { extraData ->
                val targetId = if (!extraData.chatConversationId.isNullOrEmpty()) extraData.chatConversationId else item.id
                hiddenList.firstOrNull {
                    it.conversationId == targetId && it.chatType == extraData.chatType
                }
            }
            if (hiddenEntry == null) {
                filteredList.add(item)
            } else if (item.timestamp > hiddenEntry.hiddenMessageTimestamp) {
                entitiesToRemove.add(hiddenEntry)
                filteredList.add(item)
            }
        }
        if (entitiesToRemove.isEmpty()) return filteredList
        // Only entries for conversations that showed again are removed, and the pruned list is
        // written back so they are not checked again on the next read.
        hiddenList.filterNot { entry -> entitiesToRemove.any { it.isSameConversation(entry) } }.let {
            saveHiddenConversations(accountKey, ArrayList(it))
        }
        return filteredList
    }
private val cacheMutex = Mutex()
override suspend fun deleteMessageFromCache(messageType: ConversationListItemType) {
    val list = readCacheList()
    // Only the first item of that type is found, and remove drops the first element equal to it.
    val target = list.firstOrNull { it.messageType == messageType }
    if (target != null) {
        // The list was read under an earlier, separate hold of the lock; this write stores that
        // snapshot minus the target.
        cacheMutex.withNamedLock("MessageRepositoryImpl.cacheMutex") {
            val updated = list.toMutableList().apply { remove(target) }
            val jsonString = messageCacheStore.getGson().toJson(updated)
            messageCacheStore.updateString(KEY_CACHE_LIST, jsonString)
        }
    }
}
private suspend fun readCacheList(): List<MessageParentItemCacheEntity> =
    cacheMutex.withNamedLock("MessageRepositoryImpl.cacheMutex") {
        messageCacheStore.getGson().fromJson<List<MessageParentItemCacheEntity>>(
            messageCacheStore.getString(KEY_CACHE_LIST).firstOrNull().orEmpty(),
            messageCacheStore.getListTypeToken(),
        ).orEmpty()
    }
override suspend fun saveSystemMessages(
    systemMessages: MessageContentQueryResponseNetEntity,
    systemMessageUnreadNum: MessageUnreadNumResponseNetEntity?,
) {
    // The unread counts are applied to newCache before locking, so only the merge and writes run
    // under cacheMutex.
    val newCache = systemMessages.toMessageCacheEntity()
    if (systemMessageUnreadNum != null) {
        systemMessageUnreadNum.toMessageCacheEntity(newCache)
    }
    cacheMutex.withNamedLock("MessageRepositoryImpl.cacheMutex") {
        val finalCache = newCache
        val list = messageCacheStore.getGson().fromJson<List<MessageParentItemCacheEntity>>(
            messageCacheStore.getString(KEY_CACHE_LIST).firstOrNull().orEmpty(),
            messageCacheStore.getListTypeToken(),
        ).orEmpty()
        for (parentItem in finalCache.messageParentList) {
            // The stored list is read again on each pass, so each parent item builds on the write
            // of the one before it.
            val current = messageCacheStore.getGson().fromJson<List<MessageParentItemCacheEntity>>(
                messageCacheStore.getString(KEY_CACHE_LIST).firstOrNull().orEmpty(),
                messageCacheStore.getListTypeToken(),
            ).orEmpty()
            // An item of an existing type replaces that entry in place, and a new type is
            // appended. Example: stored [A, B] and incoming [B', C] give [A, B'] and then [A, B',
            // C].
            if (current.isNotEmpty() && current.any { it.messageType == parentItem.messageType }) {
                // 完全重写：直接覆盖而非合并差异
                val newList = current.map { existing ->
                    if (existing.messageType == parentItem.messageType) parentItem
                    else existing
                }
                val jsonString = messageCacheStore.getGson().toJson(newList)
                messageCacheStore.updateString(KEY_CACHE_LIST, jsonString)
            } else {
                val newList = current.toMutableList().apply { add(parentItem) }
                val jsonString = messageCacheStore.getGson().toJson(newList)
                messageCacheStore.updateString(KEY_CACHE_LIST, jsonString)
            }
        }
    }
}
override suspend fun obtainSystemMessagesFromCache(): List<MessageParentItemUiEntity> {
    val list = readCacheList()
    // Entries flagged isDelete stay in the store but are left out of the UI list.
    return list
        .filterNot { it.isDelete }
        .map {
            // type is the item's network type string, title its description; unread = not read.
            MessageParentItemUiEntity(
                type = MessageMapKt.toNetworkString(it.messageType),
                icon = it.messageIcon,
                title = it.messageDesc,
                timeString = it.dateDesc,
                isUnread = !it.isRead,
            )
        }
}
override suspend fun pinMessageInCache(messageType: ConversationListItemType) {
    val list = readCacheList()
    val target = list.firstOrNull { it.messageType == messageType }
    if (target != null) {
        cacheMutex.withNamedLock("MessageRepositoryImpl.cacheMutex") {
            // The target moves to index 0 and the rest keep their order. Example: pinning C in [A,
            // B, C] gives [C, A, B].
            val updated = list.toMutableList().apply {
                remove(target)
                add(0, target)
            }
            val jsonString = messageCacheStore.getGson().toJson(updated)
            messageCacheStore.updateString(KEY_CACHE_LIST, jsonString)
        }
    }
}
override suspend fun clearLocalMessageData() {
    // The two locks are taken one after the other, never nested, so this cannot deadlock with
    // methods that hold only one of them.
    cacheMutex.withNamedLock("MessageRepositoryImpl.cacheMutex") {
        messageCacheStore.clearListData()
    }
    conversationListMutex.withNamedLock("MessageRepositoryImpl.conversationListMutex") {
        // Memory and read times are cleared for every account, but conversation files on disk are
        // left as they are.
        memoryCache.clearAll()
        offlineReadTimestamps.clear()
    }
}
private val conversationListMutex = Mutex()
override suspend fun obtainImConversationListCacheOfflineRead(accountKey: String?): ConversationOfflineCacheReadEntity {
    // An empty key returns a default entity without locking or reading anything.
    if (accountKey.isNullOrEmpty()) {
        return ConversationOfflineCacheReadEntity()
    }
    return conversationListMutex.withNamedLock("MessageRepositoryImpl.conversationListMutex") {
        // Memory wins when it holds either list for this account; loadConversationList reads the
        // files only on a miss and seeds memory for the next read.
        readMemoryConversationList(accountKey) ?: loadConversationList(accountKey)
    }
}
override suspend fun clearImConversationListCache(accountKey: String?) {
    if (!accountKey.isNullOrEmpty()) {
        // Only memory is cleared, so the next offline read reloads this account's lists from its
        // files.
        conversationListMutex.withNamedLock("MessageRepositoryImpl.conversationListMutex") { memoryCache.clearForAccount(accountKey) }
    }
}
override suspend fun obtainImConversationListCache(accountKey: String?): List<ConversationListItemUiEntity> {
    return obtainImConversationListCacheOfflineRead(accountKey).conversationList
}
override suspend fun saveImConversationListCache(
    accountKey: String?,
    conversationList: List<ConversationListItemUiEntity>,
) {
    if (!accountKey.isNullOrEmpty()) {
        conversationListMutex.withNamedLock("MessageRepositoryImpl.conversationListMutex") {
            // Only GroupChat items go to the group list. Items with any other chat type, or
            // without extra data, are saved as private.
            val splitList = conversationList.groupBy { item ->
                item.imConversationExtraData?.chatType == HxChatType.GroupChat
            }
            val group = splitList[true].orEmpty()
            val private = splitList[false].orEmpty()
            memoryCache.setGroupList(accountKey, group)
            memoryCache.setPrivateList(accountKey, private)
            // The save time is recorded as the read time, so later memory reads report when this
            // list was saved.
            offlineReadTimestamps[accountKey] = System.currentTimeMillis()
            // Both files are written while the mutex is still held, so a concurrent offline read
            // sees either the old lists or the new ones, not a mix of the two.
            ioLimiter.withPermit {
                diskCache.writeList(diskCache.getFile(accountKey, "private"), private)
                diskCache.writeList(diskCache.getFile(accountKey, "group"), group)
            }
        }
    }
}
override suspend fun saveForwardConversationListCache(
    accountKey: String?,
    conversationList: List<ConversationListItemUiEntity>,
) {
    if (!accountKey.isNullOrEmpty()) {
        conversationListMutex.withNamedLock("MessageRepositoryImpl.conversationListMutex") {
            memoryCache.setForwardList(accountKey, conversationList)
            ioLimiter.withPermit {
                diskCache.writeList(diskCache.getFile(accountKey, "forward"), conversationList)
            }
        }
    }
}
override suspend fun savePrivateConversationListCache(
    accountKey: String?,
    conversationList: List<ConversationListItemUiEntity>,
) {
    if (!accountKey.isNullOrEmpty()) {
        conversationListMutex.withNamedLock("MessageRepositoryImpl.conversationListMutex") {
            memoryCache.setPrivateList(accountKey, conversationList)
            ioLimiter.withPermit {
                diskCache.writeList(diskCache.getFile(accountKey, "private"), conversationList)
            }
        }
    }
}
override suspend fun saveGroupConversationListCache(
    accountKey: String?,
    conversationList: List<ConversationListItemUiEntity>,
) {
    if (!accountKey.isNullOrEmpty()) {
        conversationListMutex.withNamedLock("MessageRepositoryImpl.conversationListMutex") {
            memoryCache.setGroupList(accountKey, conversationList)
            ioLimiter.withPermit {
                diskCache.writeList(diskCache.getFile(accountKey, "group"), conversationList)
            }
        }
    }
}
override suspend fun obtainPrivateConversationListCache(accountKey: String?): List<ConversationListItemUiEntity> {
    return if (!accountKey.isNullOrEmpty()) {
        conversationListMutex.withNamedLock("MessageRepositoryImpl.conversationListMutex") {
            // Any non-null memory list is returned without comparing its account with accountKey.
            // A list read from disk is not put back into memory.
            memoryCache.getPrivateList()?.let { return@withNamedLock it }
            val fromDisk = ioLimiter.withPermit {
                diskCache.readList(diskCache.getFile(accountKey, "private"))
            }
            fromDisk.orEmpty()
        }
    } else {
        emptyList()
    }
}
override suspend fun obtainGroupConversationListCache(accountKey: String?): List<ConversationListItemUiEntity> {
    return if (!accountKey.isNullOrEmpty()) {
        conversationListMutex.withNamedLock("MessageRepositoryImpl.conversationListMutex") {
            // As with the private list: memory, if it holds a group list, wins; otherwise the
            // account's "group" file is read without caching.
            memoryCache.getGroupList()?.let { return@withNamedLock it }
            val fromDisk = ioLimiter.withPermit {
                diskCache.readList(diskCache.getFile(accountKey, "group"))
            }
            fromDisk.orEmpty()
        }
    } else {
        emptyList()
    }
}
override suspend fun obtainForwardConversationListCache(accountKey: String?): List<ConversationListItemUiEntity> {
    return if (!accountKey.isNullOrEmpty()) {
        conversationListMutex.withNamedLock("MessageRepositoryImpl.conversationListMutex") {
            // As with the private list: memory, if it holds a forward list, wins; otherwise the
            // account's "forward" file is read without caching.
            memoryCache.getForwardList()?.let { return@withNamedLock it }
            val fromDisk = ioLimiter.withPermit {
                diskCache.readList(diskCache.getFile(accountKey, "forward"))
            }
            fromDisk.orEmpty()
        }
    } else {
        emptyList()
    }
}
override suspend fun saveHiddenImConversation(
    accountKey: String?,
    hiddenConversation: ConversationListHiddenEntity,
) {
    if (!accountKey.isNullOrEmpty() &&
        !hiddenConversation.conversationId.isNullOrEmpty() &&
        hiddenConversation.chatType != HxChatType.UNKNOWN
    ) {
        conversationListMutex.withNamedLock("MessageRepositoryImpl.conversationListMutex") {
            ioLimiter.withPermit {
                val hiddenList = readHiddenConversationsFromDisk(accountKey)
                // If the conversation is already hidden, nothing is written, so its original
                // hiddenMessageTimestamp stays as it was.
                val filtered = hiddenList.takeUnless { it.any { entry -> entry.isSameConversation(hiddenConversation) } } ?: return@withPermit
                saveHiddenConversations(accountKey, ArrayList(filtered + hiddenConversation))
            }
        }
    }
}
override suspend fun deleteHiddenImConversationList(
    accountKey: String?,
    conversationKeys: List<ConversationListHiddenEntity>,
) {
    if (!accountKey.isNullOrEmpty() && conversationKeys.isNotEmpty()) {
        conversationListMutex.withNamedLock("MessageRepositoryImpl.conversationListMutex") {
            ioLimiter.withPermit {
                val hiddenList = readHiddenConversationsFromDisk(accountKey)
                // With nothing hidden there is nothing to remove, so no file write is made.
                if (hiddenList.isNotEmpty()) {
                    // Keys match by id and chatType only; keys that match no entry are ignored.
                    val filtered = hiddenList.filter { item ->
                        conversationKeys.none { it.isSameConversation(item) }
                    }
                    saveHiddenConversations(accountKey, ArrayList(filtered))
                }
            }
        }
    }
}
override suspend fun obtainHiddenImConversationList(accountKey: String?): List<ConversationListHiddenEntity> {
    return if (accountKey.isNullOrEmpty()) {
        emptyList()
    } else {
        conversationListMutex.withNamedLock("MessageRepositoryImpl.conversationListMutex") {
            // Holding the mutex keeps this read from overlapping saveHiddenImConversation or
            // deleteHiddenImConversationList for any account.
            readHiddenConversationsFromDisk(accountKey)
        }
    }
}
}
