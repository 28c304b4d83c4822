/*
 * Keeps message-forwarding tasks in an in-memory map in front of ItemForwardDiskStore, while the
 * target conversation lists live in memory only. Reads check the map first and fall back to disk
 * under diskStoreMutex, caching what they find; saves write to disk under the same lock and then
 * cache the result. In this class every diskStore call runs inside withNamedLock, so task reads,
 * saves and removals do not overlap on the disk store.
 */
package unnamed

import android.content.Context

import com.valrera.petpal.core.domain.message.IItemForwardRepository
import com.valrera.petpal.core.entity.map2.toItemForwardSourceTaskEntity
import com.valrera.petpal.core.entity.map2.toMessageChatItemUiEntityList
import com.valrera.petpal.core.entity.message.ItemForwardSourceTaskEntity
import com.valrera.petpal.core.entity.message.ItemForwardTargetConversationEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.ConcurrentHashMap as MergeTaskCache

class ItemForwardRepositoryImpl(@ApplicationContext context: Context) :
    IItemForwardRepository {

    /**
     * Keyed by taskId; filled on each disk read that finds a task and on every save, and cleared
     * per task by removeItemForwardTask.
     */
    private val itemForwardTaskCache = MergeTaskCache<String, ItemForwardSourceTaskEntity>()

    //消息克隆任务内存缓存 mutableMapOf<taskId, targetConversationIdList>
    private val targetConversationCache = ConcurrentCache<String, List<ItemForwardTargetConversationEntity>>()

    val diskStore: ItemForwardDiskStore = ItemForwardDiskStore(context)
    /**
     * Serializes this class's calls into diskStore together with the cache updates made inside the
     * same lock.
     */
    private val diskStoreMutex: CacheMutex = CacheMutex()

    override suspend fun obtainItemForwardPreviewMessages(taskId: String):
            List<MessageChatItemUiEntity> {
        // A task that is neither cached nor on disk yields an empty list rather than null.
        return obtainItemForwardTask(taskId)?.toMessageChatItemUiEntityList().orEmpty()
    }

    override fun obtainItemForwardTargetConversationList(taskId: String): List<ItemForwardTargetConversationEntity> {
        // These lists are never written to diskStore by this class, so only what
        // saveItemForwardTargetConversationList stored in this instance is returned.
        return targetConversationCache.get(taskId).orEmpty()
    }

    override suspend fun obtainItemForwardTask(taskId: String): ItemForwardSourceTaskEntity? {
        // A cache hit returns without taking the lock; on a miss the task found on disk is cached
        // under its own taskId.
        return itemForwardTaskCache[taskId] ?: diskStoreMutex.withNamedLock("ItemForwardRepositoryImpl.diskStoreMutex") {
            diskStore.obtainForwardTask(taskId)?.also { itemForwardTaskCache[it.taskId] = it }
        }
    }

    override suspend fun removeItemForwardTask(taskId: String) {
        targetConversationCache.remove(taskId)
        // The task entry and its disk copy are removed together under the lock, while the target
        // list above is dropped outside it.
        diskStoreMutex.withNamedLock("ItemForwardRepositoryImpl.diskStoreMutex") {
            itemForwardTaskCache.remove(taskId)
            diskStore.removeForwardTask(taskId)
        }
    }

    override fun saveItemForwardTargetConversationList(taskId: String, targetConversationIds: List<ItemForwardTargetConversationEntity>) {
        targetConversationCache[taskId] = targetConversationIds
    }

    override suspend fun saveItemForwardTask(
        msgList: List<MessageChatItemUiEntity>,
        typeName: String
    ): String {
        // The entity, including its taskId, is built before the lock is taken, so the conversion
        // does not hold diskStoreMutex.
        val sourceTask = msgList.toItemForwardSourceTaskEntity(typeName)
        // If saveForwardTask returns an entity, that entity is cached and its taskId returned; if
        // it returns null, the unsaved sourceTask is cached and its own taskId returned.
        return diskStoreMutex.withNamedLock("ItemForwardRepositoryImpl.diskStoreMutex") {
            diskStore.saveForwardTask(sourceTask)
        }?.also { itemForwardTaskCache[it.taskId] = it }?.taskId
            ?: sourceTask.taskId.also { itemForwardTaskCache[it] = sourceTask }
    }

}
