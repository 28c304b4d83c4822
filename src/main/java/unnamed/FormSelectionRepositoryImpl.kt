/*
 * Keeps per-pet form selection values in an in-memory map, backed by a persistent store and scoped
 * by the current account id. Each read and write first calls sync, which loads the stored values
 * for an "account#pet" key once per run and then marks that key in dirtyKeys so later calls use
 * memory only. Writes change the in-memory map, mark the key, and then pass the same change to the
 * store. The cache map is keyed by pet id alone, while dirtyKeys and the store calls also carry
 * the account id.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.agent.IAgentFormSelectionRepository
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 表单已选值仓库 - 值持久化层
 *
 * 维护模型：
 * - 持久化存储负责恢复和兜底
 * - 内存缓存维护当前已加载账号、当前可见宠物的最终值
 * - dirtyKeys 标记本次运行内已加载或发生过写入的“账号#宠物”组合
 * - 同一“账号#宠物”组合首次读取前先从存储加载；若本次运行已加载或写入，则直接信任内存值
 */
class FormSelectionRepositoryImpl(
    @ApplicationContext context: Context,
    private val accountRepository: IMyAccountRepository
) : IAgentFormSelectionRepository {

    private val dataSource = SelectionStore(context)

    private val cache = FormSelectionCache(0)
    private val dirtyKeys = LinkedHashSet<String>()

    /**
     * A blank user id falls back to a fixed placeholder account, so work done while no user id is
     * available still gets a stable key.
     */
    private fun getCurrentAccountId(): String {
        return accountRepository.obtainUserId().ifBlank {
            "_default_account_"
        }
    }

    /**
     * For example, account "u1" and pet "p9" give the key "u1#p9".
     */
    private fun combineKey(accountId: String, petId: String): String {
        return accountId + "#" + petId
    }

    private suspend fun sync(petId: String) {
        val accountKey = getCurrentAccountId()
        val key = combineKey(accountKey, petId)
        // 本次运行已加载或写入过该组合时，直接信任内存值，不再从存储加载
        if (key in dirtyKeys) return
        // 存储 → 内存覆盖（一致或不同都照常写入）
        val selections = dataSource.getSelections(accountKey, petId)
        // An empty stored result removes the pet's entry, so an absent entry always means no
        // values, never an empty map.
        if (selections.isEmpty()) {
            cache.selectionsByAccount.remove(petId)
        } else {
            // Stored values are turned into strings with toString and copied into a fresh
            // LinkedHashMap that keeps the store's key order.
            cache.selectionsByAccount[petId] = LinkedHashMap(selections.mapValues { it.value.toString() })
        }
        // Marking the key after loading means the store is read at most once per key, until
        // clearAllFormSelections empties dirtyKeys.
        dirtyKeys.add(key)
    }

    /**
     * Memory is cleared for every pet, but the store only for the current account, so the next
     * read of another account reloads from storage.
     */
    override suspend fun clearAllFormSelections() {
        cache.selectionsByAccount.clear()
        dirtyKeys.clear()
        dataSource.clearAccount(getCurrentAccountId())
    }

    override suspend fun clearFormSelection(petId: String, selectionKey: String) {
        val accountKey = getCurrentAccountId()
        sync(petId)
        cache.selectionsByAccount[petId]?.remove(selectionKey)
        // Drops the pet's entry once its last key is gone, keeping the rule that empty means
        // absent.
        if (cache.selectionsByAccount[petId].isNullOrEmpty()) {
            cache.selectionsByAccount.remove(petId)
        }
        dirtyKeys.add(combineKey(accountKey, petId))
        dataSource.saveSelection(accountKey, petId, selectionKey)
    }

    override suspend fun clearPetFormSelections(petId: String) {
        val accountKey = getCurrentAccountId()
        // Skips sync and marks the key, so later reads do not reload the removed values from
        // storage.
        cache.selectionsByAccount.remove(petId)
        dirtyKeys.add(combineKey(accountKey, petId))
        dataSource.removeSelection(accountKey, petId)
    }

    override suspend fun getAllFormSelections(petId: String): Map<String, String> {
        sync(petId)
        // toMap returns a copy, so callers cannot change the cached map.
        return cache.selectionsByAccount[petId]?.toMap() ?: emptyMap()
    }

    override suspend fun getFormSelection(petId: String, selectionKey: String): String? {
        sync(petId)
        return cache.selectionsByAccount[petId]?.get(selectionKey)
    }

    override suspend fun saveFormSelection(petId: String, selectionKey: String, value: String) {
        val accountKey = getCurrentAccountId()
        sync(petId)
        // The pet's map is created on its first write, after loading storage.
        val staleData = cache.selectionsByAccount.getOrPut(petId) { mutableMapOf() }
        staleData[selectionKey] = value
        dirtyKeys.add(combineKey(accountKey, petId))
        dataSource.updateSelection(accountKey, petId, selectionKey, value)
    }
}
