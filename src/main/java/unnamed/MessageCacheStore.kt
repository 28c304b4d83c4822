/*
 * Caches chat messages per account in Preferences DataStore files and keeps a shared default store
 * for keyed strings such as the message-center list. Each call finds its store through
 * getAccountStore, which normalizes the account id and reuses one DataStore per normalized id.
 * Messages are stored as a single Gson JSON string and decoded with a captured generic type.
 */
package unnamed

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity as ChatMessageCacheEntity
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import com.valrera.petpal.core.entity.message.MessageParentItemCacheEntity

class MessageCacheStore(private val context: Context) {
    private val gson = Gson()
    /**
     * The TypeToken keeps the list's element type at runtime, so Gson builds entity objects
     * instead of generic maps.
     */
    private val listType: Type = object : TypeToken<MutableList<ChatMessageCacheEntity>>() {}.type
    private val accountStores = ConcurrentHashMap<String, DataStore<Preferences>>()

    suspend fun getMessages(accountId: String): MutableList<ChatMessageCacheEntity>? {
        val store = getAccountStore(accountId)
        val state = store.data.first()
        // Reads one snapshot of the store. The result is null when nothing was saved, and also
        // null when the stored JSON cannot be parsed.
        val json = state[MESSAGES_KEY] ?: return null
        return try {
            gson.fromJson<MutableList<ChatMessageCacheEntity>>(json, listType)
        } catch (_: Throwable) {
            null
        }
    }

    suspend fun saveMessages(accountId: String, messages: List<ChatMessageCacheEntity>) {
        val store = getAccountStore(accountId)
        store.edit {
            // An empty list deletes the key, so a later getMessages returns null rather than an
            // empty list.
            if (messages.isEmpty()) {
                it.remove(MESSAGES_KEY)
            } else {
                it[MESSAGES_KEY] = gson.toJson(messages)
            }
        }
    }

    suspend fun getUnreadCount(accountId: String): Int {
        // A blank id returns 0 without opening any store.
        if (accountId.isBlank()) return 0
        val unreadKey = intPreferencesKey("contacts_apply_unread")
        val store = getAccountStore(accountId)
        val state = store.data.first()
        return state[unreadKey] ?: 0
    }

    // One store per account; blank ids share a default store and path separators are replaced.
    internal fun getAccountStore(accountId: String): DataStore<Preferences> {
        // For example "  a/b " becomes "a_b" and the file "message_cache_a_b", and a blank id
        // becomes "_default_account_". As a result "a/b" and "a_b" share one store.
        val accountKey = accountId.trim().toString()
            .let { if (it.isBlank()) "_default_account_" else it }
            .replace("/", "_")
            .replace("\\", "_")
        return accountStores.getOrPut(accountKey) {
            PreferenceDataStoreFactory.create(produceFile = {
                context.preferencesDataStoreFile("message_cache_$accountKey")
            })
        }
    }

    // The message-center list of MessageRepositoryImpl: one JSON string under KEY_CACHE_LIST in the
    // default (blank account) store.
    fun getGson(): Gson = gson

    fun getListTypeToken(): Type = object : TypeToken<List<MessageParentItemCacheEntity>>() {}.type

    /**
     * Emits on each change of the default store, and emits null while the key is absent.
     */
    fun getString(key: Preferences.Key<String>): Flow<String?> = getAccountStore("").data.map { it[key] }

    suspend fun updateString(key: Preferences.Key<String>, value: String) {
        getAccountStore("").edit { it[key] = value }
    }

    /**
     * Removes only the list key from the default store and leaves every other key in place.
     */
    suspend fun clearListData() {
        getAccountStore("").edit { it.remove(KEY_CACHE_LIST) }
    }

    companion object {
        private val MESSAGES_KEY = stringPreferencesKey("messages")
        private val LAST_UPDATE_TIME_KEY = longPreferencesKey("last_update_time")
        private val UNREAD_COUNT_KEY = intPreferencesKey("unread_count")
    }
}

/** Key of the message-center list JSON in MessageCacheStore's default store. */
internal val KEY_CACHE_LIST = stringPreferencesKey("message_parent_list")
