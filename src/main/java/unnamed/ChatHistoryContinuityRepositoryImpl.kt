/*
 * Keeps chat history continuity entities in two layers, an in-memory FormSelectionCache built with
 * a limit of one entry and a ChatHistoryContinuityLocalStore, both keyed by conversation id plus
 * chat type name. Reads check memory first and fall back to the local store, copying any stored
 * hit into memory. Saves and clears change memory before the local store, so every write path
 * keeps the two layers in step.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.message.IChatHistoryContinuityRepository
import com.valrera.petpal.core.entity.message.ChatHistoryContinuityEntity
import com.valrera.petpal.core.entity.message.HxChatType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class ChatHistoryContinuityRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context
) : IChatHistoryContinuityRepository {

    private val memoryCache = FormSelectionCache(maxMemoryEntryCount = 1)
    private val localDataSource = ChatHistoryContinuityLocalStore(context)

    override suspend fun obtainChatHistoryContinuity(
        conversationId: String,
        chatType: HxChatType
    ): ChatHistoryContinuityEntity? {
        val cacheKey = FormSelectionCache.buildKey(
            scopeId = conversationId,
            featureKey = chatType.name
        )
        val memoryHit = memoryCache.entries[cacheKey] as ChatHistoryContinuityEntity?
        if (memoryHit != null) return memoryHit

        val diskHit = localDataSource.loadContinuity(
            conversationId = conversationId,
            chatType = chatType.name
        )
        if (diskHit != null) {
            // The key is rebuilt from the loaded entity's own fields, so it equals the request key
            // only when the stored chatType string matches chatType.name.
            memoryCache.entries[
                FormSelectionCache.buildKey(
                    scopeId = diskHit.conversationId,
                    featureKey = diskHit.chatType
                )
            ] = diskHit
        }
        return diskHit
    }

    override suspend fun saveChatHistoryContinuity(entity: ChatHistoryContinuityEntity) {
        val cacheKey = FormSelectionCache.buildKey(
            scopeId = entity.conversationId,
            featureKey = entity.chatType
        )
        // Memory is updated before the disk write, so if saveContinuity throws, the entity still
        // stays visible to later reads from memory.
        memoryCache.entries[cacheKey] = entity
        localDataSource.saveContinuity(entity = entity)
    }

    override suspend fun clearChatHistoryContinuity(
        conversationId: String,
        chatType: HxChatType
    ) {
        val cacheKey = FormSelectionCache.buildKey(
            scopeId = conversationId,
            featureKey = chatType.name
        )
        memoryCache.entries.remove(cacheKey)

        localDataSource.deleteContinuity(
            conversationId = conversationId,
            chatType = chatType.name
        )
    }

    /**
     * Empties both layers for every conversation and chat type at once.
     */
    override suspend fun clearAllChatHistoryContinuity() {
        memoryCache.entries.clear()
        localDataSource.deleteAllContinuity()
    }
}
