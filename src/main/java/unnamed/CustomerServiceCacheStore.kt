/*
 * Stores one customer-service cache entity per account as JSON in a Preferences DataStore, keyed
 * by an encoded form of the account id. Loading and saving both build the key with buildCacheKey,
 * so an id saved here is read back under the same entry.
 */
package unnamed

import kotlin.text.Charsets
import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.valrera.petpal.core.entity.message.CustomerServiceCacheEntity
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

private val Context.cacheDataStore by preferencesDataStore(name = "customer_service_cache")

private object CustomerServiceCacheKeys {
    // Trims the id, uses "blank" if nothing is left, then applies URL-safe Base64 with no padding
    // or wrapping; for example, "ab" becomes "YWI" and the key becomes customer_service_YWI.
    fun buildCacheKey(accountUserId: String): String {
        val normalizedAccountUserId = accountUserId.trim()
        val safeAccountUserId = normalizedAccountUserId.ifBlank { "blank" }
        val encodedAccountUserId = Base64.encodeToString(
            safeAccountUserId.toByteArray(Charsets.UTF_8),
            Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE,
        ).ifBlank { "blank" }
        return "customer_service_$encodedAccountUserId"
    }

}

/** 按账号隔离的客服缓存存储。 */
class CustomerServiceCacheStore(
    private val context: Context,
) {
    private val gson = Gson()

    /** 加载指定账号的缓存实体。 */
    suspend fun loadCachedEntity(accountUserId: String): CustomerServiceCacheEntity? {
        // Blank ids stop here, and saveEntity rejects them too, so neither method reaches the
        // "blank" fallback in the key builder.
        if (accountUserId.isBlank()) return null
        val preferenceKey = stringPreferencesKey(CustomerServiceCacheKeys.buildCacheKey(accountUserId))
        // first() reads one snapshot of the store instead of collecting later changes.
        val preferences = context.cacheDataStore.data.first()
        val rawJson = preferences[preferenceKey] ?: return null
        // Malformed or incompatible JSON returns null instead of throwing.
        return runCatching {
            gson.fromJson(rawJson, CustomerServiceCacheEntity::class.java)
        }.getOrNull()
    }

    /** 保存缓存实体。 */
    suspend fun saveEntity(entity: CustomerServiceCacheEntity) {
        // An entity with a blank account id or user id is not stored, and nothing signals this to
        // the caller.
        if (entity.accountUserId.isBlank() || entity.userId.isBlank()) return
        val preferenceKey = stringPreferencesKey(CustomerServiceCacheKeys.buildCacheKey(entity.accountUserId))
        val rawJson = gson.toJson(entity)
        // Writing under the same account key replaces that account's earlier entity.
        context.cacheDataStore.edit { preferences ->
            preferences[preferenceKey] = rawJson
        }
    }
}
