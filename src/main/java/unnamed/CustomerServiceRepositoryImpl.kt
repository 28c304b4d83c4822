/*
 * Caches a customer-service assignment per account user ID in a concurrent map, backed on disk by
 * CustomerServiceCacheStore. Reads check memory first, then disk, and copy a disk hit into memory;
 * saves write to both. One mutex serializes every lookup and save, so the memory and disk copies
 * change together.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.message.ICustomerServiceRepository
import com.valrera.petpal.core.entity.message.CustomerServiceCacheEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 客服分配仓库实现
 */
class CustomerServiceRepositoryImpl(
    @ApplicationContext context: Context,
) : ICustomerServiceRepository {

    private val cacheStore = CustomerServiceCacheStore(context)
    private val cache = ConcurrentHashMap<String, CustomerServiceCacheEntity>()
    private val mutex = Mutex()
    /**
     * Recomputed on every read as yyyy-MM-dd in the default locale; it falls back to the epoch
     * date if formatting throws.
     */
    private val today: String
        get() = runCatching {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
        }.getOrDefault("1970-01-01")

    override suspend fun obtainAnyCustomerService(accountUserId: String): CustomerServiceCacheEntity? {
        val normalizedUserId = accountUserId.trim()
        if (normalizedUserId.isBlank()) {
            return null
        }
        mutex.withLock {
            // A memory entry with a blank userId is not returned; the lookup falls through to
            // disk.
            cache[normalizedUserId]?.takeIf { it.userId.isNotBlank() }?.let { return it }
            val loaded = cacheStore.loadCachedEntity(normalizedUserId) ?: return null
            cache[normalizedUserId] = loaded
            // A disk hit goes into memory even when its userId is blank, but then null is
            // returned.
            return loaded.takeIf { it.userId.isNotBlank() }
        }
    }

    override suspend fun obtainCustomerService(accountUserId: String): CustomerServiceCacheEntity? {
        val normalizedUserId = accountUserId.trim()
        if (normalizedUserId.isBlank()) {
            return null
        }
        // Read once, so the memory and disk checks compare against the same day even if midnight
        // passes while waiting for the lock.
        val currentDate = today
        mutex.withLock {
            // 检查内存缓存
            cache[normalizedUserId]?.let { cached ->
                if (cached.cacheDate == currentDate && cached.userId.isNotBlank()) {
                    return cached
                }
            }
            // 检查磁盘缓存
            val diskCached = cacheStore.loadCachedEntity(normalizedUserId)
            if (diskCached != null) {
                cache[normalizedUserId] = diskCached
                // A stale disk entry still replaces the memory entry. A later
                // obtainAnyCustomerService can then return it, while this call returns null.
                return diskCached.takeIf { it.cacheDate == currentDate && it.userId.isNotBlank() }
            }
            return null
        }
    }

    override suspend fun saveCustomerService(entity: CustomerServiceCacheEntity) {
        val accountUserId = entity.accountUserId.trim()
        val userId = entity.userId.trim()
        if (accountUserId.isBlank() || userId.isBlank()) {
            return
        }
        // Stores the trimmed IDs and stamps today's date, so obtainCustomerService treats the
        // entry as current until the date changes.
        val normalized = entity.copy(
            cacheDate = today,
            accountUserId = accountUserId,
            userId = userId,
        )
        mutex.withLock {
            cache[accountUserId] = normalized
            cacheStore.saveEntity(normalized)
        }
    }

}
