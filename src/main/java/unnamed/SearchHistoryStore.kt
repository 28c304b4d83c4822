/*
 * Stores each user's search history as a single "|"-joined string in a per-user Preferences
 * DataStore file. The save method writes the format that the load method parses. Every call first
 * resolves the user's store through dataStoreFor, which sanitizes the id and caches one DataStore
 * per resulting name.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first
import java.util.concurrent.ConcurrentHashMap

class SearchHistoryStore(private val context: Context) {

    /**
     * Keeps one DataStore per sanitized id, because DataStore does not allow two active instances
     * on the same file.
     */
    private val dataStores = ConcurrentHashMap<String, DataStore<Preferences>>()

    /**
     * Any failure while reading gives an empty history instead of throwing.
     */
    suspend fun loadSearchHistory(userId: String): List<String> {
        return try {
            val prefs = dataStoreFor(userId).data.first()
            val historyStr = prefs[SEARCH_HISTORY_KEY].orEmpty()
            if (historyStr.isNotEmpty()) {
                // For example, "a||b| " splits to ["a", "", "b", " "], and filtering leaves ["a",
                // "b"].
                historyStr.split("|").filter { it.isNotBlank() }
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** Writes the whole history, "|"-joined, in the form loadSearchHistory reads. */
    suspend fun saveSearchHistory(userId: String, history: List<String>) {
        // Blank entries are dropped before joining, so the stored string never holds them.
        dataStoreFor(userId).edit { it[SEARCH_HISTORY_KEY] = history.filter { k -> k.isNotBlank() }.joinToString("|") }
    }

    private fun dataStoreFor(userId: String): DataStore<Preferences> {
        // The id is trimmed, and a blank id maps to a shared default name; slashes and backslashes
        // become "_" so the id forms a single file name, for example " a/b " becomes "a_b".
        val sanitizedUserId = userId
            .trim()
            .ifBlank { "_default_account_" }
            .replace("/", "_")
            .replace("\\", "_")
        return dataStores.getOrPut(sanitizedUserId) {
            PreferenceDataStoreFactory.create {
                context.preferencesDataStoreFile("search_history_$sanitizedUserId")
            }
        }
    }

    companion object {
        private val SEARCH_HISTORY_KEY = stringPreferencesKey("search_history")
    }
}
